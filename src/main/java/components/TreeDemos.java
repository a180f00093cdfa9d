/*
 * Shows the same book tree in four panels. addTree builds fresh nodes from BOOKS and adds a JTree
 * in a scroll pane to the panel given. Each nested panel calls it and then changes one thing:
 * TreeDemo names the selection in a label, and TreeIconDemo gives leaves a book icon.
 * TreeIconDemo2 picks icons and tool tips per node. TreeInvisibleRootDemo hides the root. Only the
 * BOOK icon is shared between panels.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Four panels showing one sample tree of books in different ways. */
public class TreeDemos {
    /**
     * Each row holds a category name followed by its books, which gives a tree of root, categories
     * and books.
     */
    private static final String[][] BOOKS = {{"Novels", "Emma", "Dracula"},
        {"Poetry", "The Odyssey", "Leaves of Grass"}};
    /**
     * Loaded once and shared by the two renderers that use it.
     */
    private static final ImageIcon BOOK = LabelDemo.createImageIcon("images/middle.gif", "book");

    /**
     * Where the scroll pane goes depends on the panel's layout: the centre for TreeDemo's
     * BorderLayout, and flow order for the other panels.
     */
    private static JTree addTree(JPanel panel) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Books");
        for (String[] category : BOOKS) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(category[0]);
            // Starts at 1 because index 0 is the category's own name.
            for (int i = 1; i < category.length; i++) {
                node.add(new DefaultMutableTreeNode(category[i]));
            }
            root.add(node);
        }
        JTree tree = new JTree(root);
        panel.add(new JScrollPane(tree));
        return tree;
    }

    public static class TreeDemo extends JPanel {
        private static final long serialVersionUID = 1L;

        public TreeDemo() {
            super(new BorderLayout());
            JTree tree = addTree(this);
            JLabel selected = new JLabel("Select a book");
            tree.addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    // Null when the selection is cleared, which empties the label. Selecting a
                    // category or the root shows its name as well.
                    Object node = tree.getLastSelectedPathComponent();
                    selected.setText(node == null ? "" : node.toString());
                }
            });
            add(selected, BorderLayout.EAST);
        }
    }

    public static class TreeIconDemo extends JPanel {
        private static final long serialVersionUID = 1L;

        public TreeIconDemo() {
            DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
            // Only leaves get the book icon; the root and categories keep the default folder
            // icons.
            renderer.setLeafIcon(BOOK);
            addTree(this).setCellRenderer(renderer);
        }
    }

    public static class TreeIconDemo2 extends JPanel {
        private static final long serialVersionUID = 1L;

        public TreeIconDemo2() {
            // Loaded per panel, unlike BOOK.
            ImageIcon category = LabelDemo.createImageIcon("images/left.gif", "category");
            JTree tree = addTree(this);
            tree.setCellRenderer(new DefaultTreeCellRenderer() {
                private static final long serialVersionUID = 1L;

                @Override
                public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                        boolean expanded, boolean leaf, int row, boolean focused) {
                    // The superclass call sets the text, colours and default icon first; the icon
                    // and tool tip are then replaced.
                    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focused);
                    setIcon(leaf ? BOOK : category);
                    // For example, "Emma" gets the book icon and the tool tip "A book in Novels",
                    // taken from its parent's toString. Non-leaves get null, so they show no tool
                    // tip.
                    setToolTipText(leaf ? "A book in " + ((DefaultMutableTreeNode) value).getParent() : null);
                    return this;
                }
            });
            // A JTree shows its renderer's tool tips only once it is registered with the shared
            // ToolTipManager.
            ToolTipManager.sharedInstance().registerComponent(tree);
        }
    }

    public static class TreeInvisibleRootDemo extends JPanel {
        private static final long serialVersionUID = 1L;

        public TreeInvisibleRootDemo() {
            JTree tree = addTree(this);
            tree.setRootVisible(false);
            // With the root hidden, this keeps expand handles on the top-level categories so they
            // can still be opened.
            tree.setShowsRootHandles(true);
        }
    }
}
