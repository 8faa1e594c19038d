/*
 * An empty abstract class with no members, fields or behavior.
 */
package com.tellalin.commontools.utils;

public abstract class ReservedBaseD {
}
