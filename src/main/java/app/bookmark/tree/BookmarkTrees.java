/*
 * Turns a flat list of bookmark records into linked nodes, then flattens chosen subtrees into one
 * display list. buildTree makes one node per record and links a parent to a child wherever one
 * node's folder id matches the other's id. flattenSelected keeps the nodes that report isRoot and
 * walks each one depth-first, marking the shallow levels as expanded.
 */
package app.bookmark.tree;

import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkNode;
import com.tellalin.browser.core.db.Bookmark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BookmarkTrees {
    /**
     * This is a pre-order walk: a node is added before its children, so each parent comes before
     * its whole subtree. Depth starts at 1, so with expandDepth 2 the roots and their direct
     * children are expanded but grandchildren are not, and with expandDepth 0 nothing is expanded.
     */
    public static void collectNodes(List<BookmarkNode> nodes, BookmarkNode node, int expandDepth, int depth) {
        nodes.add(node);
        if (expandDepth >= depth) {
            node.setExpanded(true);
        }
        if (!node.isLeaf()) {
            for (int i = 0; i < node.getChildren().size(); i++) {
                collectNodes(nodes, node.getChildren().get(i), expandDepth, depth + 1);
            }
        }
    }

    public static List<BookmarkNode> buildTree(List<Bookmark> items) {
        ArrayList arrayList = new ArrayList();
        for (Bookmark bookmark : items) {
            arrayList.add(new BookmarkNode(bookmark.getId(), bookmark.getFolderId(), bookmark.getTitle()));
        }
        // Link every pair of nodes where one is the folder of the other.
        for (int i = 0; i < arrayList.size(); i++) {
            // Each unordered pair is tested once, in both directions, so linking takes quadratic
            // time. A parent's children end up in the same order as the input records.
            BookmarkNode bookmarkNode = (BookmarkNode) arrayList.get(i);
            for (int i2 = i + 1; i2 < arrayList.size(); i2++) {
                BookmarkNode bookmarkNode2 = (BookmarkNode) arrayList.get(i2);
                if (bookmarkNode2.getFolderId() == bookmarkNode.getId()) {
                    bookmarkNode.getChildren().add(bookmarkNode2);
                    bookmarkNode2.setParent(bookmarkNode);
                } else if (bookmarkNode2.getId() == bookmarkNode.getFolderId()) {
                    bookmarkNode2.getChildren().add(bookmarkNode);
                    bookmarkNode.setParent(bookmarkNode2);
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            onNodeVisit((BookmarkNode) it.next());
        }
        return arrayList;
    }

    public static List<BookmarkNode> collectMarked(List<BookmarkNode> nodes) {
        ArrayList arrayList = new ArrayList();
        for (BookmarkNode bookmarkNode : nodes) {
            // This keeps the nodes that are roots or whose parent is expanded, and it preserves
            // their input order.
            if (bookmarkNode.isRoot() || bookmarkNode.isParentExpanded()) {
                onNodeVisit(bookmarkNode);
                arrayList.add(bookmarkNode);
            }
        }
        return arrayList;
    }

    public static List<BookmarkNode> filterSelected(List<BookmarkNode> nodes) {
        ArrayList arrayList = new ArrayList();
        for (BookmarkNode bookmarkNode : nodes) {
            if (bookmarkNode.isRoot()) {
                arrayList.add(bookmarkNode);
            }
        }
        return arrayList;
    }

    public static List<BookmarkNode> flattenSelected(List<Bookmark> items, int expandDepth) {
        ArrayList arrayList = new ArrayList();
        // Only nodes that report isRoot start a walk, and their descendants are reached through
        // collectNodes.
        Iterator<BookmarkNode> it = filterSelected(buildTree(items)).iterator();
        while (it.hasNext()) {
            collectNodes(arrayList, it.next(), expandDepth, 1);
        }
        return arrayList;
    }

    public static void onNodeVisit(BookmarkNode bookmarkNode) {
    }
}
