package com.tellalin.metabrowser.homeview.news.model;

import androidx.annotation.Keep;

/**
 * The author of a news comment ({@link CommentModel#getAuthor()}). No code reads its fields, so it
 * declares none.
 */
@Keep
public class AuthorBean {
}
