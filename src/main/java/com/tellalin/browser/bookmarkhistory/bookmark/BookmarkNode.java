/*
 * Builds a tree of folders in which each node links to its parent and keeps a list of its
 * children. Depth, root status and leaf status are worked out from those links rather than stored.
 * Collapsing a node also collapses all of its descendants.
 */
package com.tellalin.browser.bookmarkhistory.bookmark;

import java.util.ArrayList;
import java.util.List;

public class BookmarkNode {

    public long id;
    public long folderId = 0;
    public String title;
    public BookmarkNode parent;
    public boolean expanded = false;
    public List<BookmarkNode> children = new ArrayList<BookmarkNode>();

    public BookmarkNode(long id, long folderId, String title) {
        this.id = id;
        this.folderId = folderId;
        this.title = title;
    }

    public List<BookmarkNode> getChildren() {
        return children;
    }

    public long getFolderId() {
        return folderId;
    }

    public long getId() {
        return id;
    }

    /**
     * Return the depth of this node in the tree
     */
    public int getDepth() {
        // Walks up the parent links: a root is 0, its child is 1 and a grandchild is 2.
        if (parent == null) return 0;
        return parent.getDepth() + 1;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public boolean isParentExpanded() {
        // A root has no parent, so it never counts as being under an expanded parent.
        if (parent == null) return false;
        return parent.isExpanded();
    }

    public boolean isRoot() {
        return parent == null;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing recurses into every descendant, while expanding changes only this node.
        if (!expanded) {
            for (BookmarkNode node : children) {
                node.setExpanded(expanded);
            }
        }
    }

    public void setParent(BookmarkNode parent) {
        this.parent = parent;
    }
}
