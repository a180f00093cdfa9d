/*
 * Tests the list, combo box and tree demos under the Components menu. open clicks a menu item and
 * returns the first component of the wanted type in the window with the given title; each test
 * then changes that component on the event dispatch thread and compares what it shows. shown
 * reduces a label to its text and icon joined by a plus sign, so expected values such as Cat+Cat
 * or ok+null name both parts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ListsTreesTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own main window,
     * built on the event dispatch thread.
     */
    private final MainWindow main = Gui.edt(MainWindow::new);

    @AfterEach
    void tearDown() {
        Gui.disposeAll();
    }

    private <T extends JComponent> T open(Class<T> type, String title, String menu, String item) {
        Gui.click(Gui.item(main.getJMenuBar(), "Components", menu, item));
        return Gui.find(Gui.window(title), type);
    }

    private static String shown(JComponent c) {
        // The exact-class check skips JLabel subclasses, so only a plain JLabel in the same window
        // counts when the component is not a label itself.
        JLabel l = c instanceof JLabel ? (JLabel) c : Gui.find(c.getRootPane(), JLabel.class, x -> x.getClass() == JLabel.class);
        // The icon's string form is part of the result, so Cat+Cat relies on the demo's icon
        // printing as Cat; a missing icon shows as null.
        return l.getText() + "+" + l.getIcon();
    }

    private String select(String item, String value) {
        var combo = open(JComboBox.class, "JCombobox", "JComboBox", item);
        Gui.run(() -> combo.setSelectedItem(value));
        return shown(combo);
    }

    private String entry(String title, String item, String value) {
        var combo = open(JComboBox.class, title, "JComboBox", item);
        // Asks the combo box's renderer to draw value at index 0, unselected and without focus, in
        // a throwaway JList, which tests the renderer without opening the popup.
        return Gui.edt(() -> shown((JLabel) combo.getRenderer()
                .getListCellRendererComponent(new JList<>(), value, 0, false, false)));
    }

    private JTree tree(String item) {
        var tree = open(JTree.class, "JTree", "JTree", item);
        // Row 2 is the first row under row 1 once row 1 is expanded, so the selection lands on a
        // child of that node.
        Gui.run(() -> { tree.expandRow(1); tree.setSelectionRow(2); });
        return tree;
    }

    private static JLabel book(JTree tree) {
        // Renders the selected node unselected, collapsed, as a leaf at row 2 and without focus,
        // and returns the label the renderer produced.
        return Gui.edt(() -> (JLabel) tree.getCellRenderer()
                .getTreeCellRendererComponent(tree, tree.getLastSelectedPathComponent(), false, false, true, 2, false));
    }

    @Test
    void comboBoxes() {
        assertEquals("Cat+Cat", select("ComboBoxDemo", "Cat"));
        // A quoted literal formats as its own text, while an unknown pattern letter puts the
        // pattern error in the label, and neither shows an icon.
        assertEquals("ok+null", select("ComboBoxDemo2", "'ok'"));
        assertEquals("Illegal pattern character 'q'+null", select("ComboBoxDemo2", "q"));
        assertEquals("Tiger (no image available)+null", entry("JCombobox with CustomRenderer", "ComboBoxDemo CustomRenderer", "Tiger"));
        assertEquals("Dog+Dog", entry("JCombobox", "CustomComboBoxDemo", "Dog"));
    }

    @Test
    void lists() {
        JList<String> list = open(JList.class, "JList", "JList", "ListDemo");
        var field = Gui.find(list.getRootPane(), JTextField.class);
        var hire = Gui.button(list.getRootPane(), JButton.class, "Hire");
        Gui.run(() -> { field.setText("Linus"); hire.doClick(); });
        // Hire is expected to be disabled right after hiring and also while the field holds a name
        // already in the list.
        assertFalse(hire.isEnabled());
        Gui.run(() -> field.setText("Linus"));
        assertFalse(hire.isEnabled());
        assertEquals("Linus", list.getSelectedValue());
        Gui.run(Gui.button(list.getRootPane(), JButton.class, "Fire")::doClick);
        // Firing the selected entry, Linus, is expected to leave three names in the model.
        assertEquals(3, list.getModel().getSize());
        var pick = open(JButton.class, "ListDialog", "JList", "ListDialog");
        // Set with row 2 stores that name on the button; Cancel with row 0 must keep it, so the
        // button still shows Grace Hopper.
        choose(pick, 2, "Set");
        choose(pick, 0, "Cancel");
        assertEquals("Grace Hopper+null", shown(pick));
    }

    private static void choose(JButton pick, int row, String button) {
        // Clicked later so the test thread is not held while the chooser is open; the dialog is
        // found by title and closed through one of its buttons.
        Gui.click(pick);
        var list = Gui.find(Gui.window("Choose a name"), JList.class);
        Gui.run(() -> list.setSelectedIndex(row));
        Gui.run(Gui.button(list.getRootPane(), JButton.class, button)::doClick);
    }

    @Test
    void trees() {
        assertEquals("Emma+null", shown(tree("TreeDemo")));
        assertEquals("Emma+book", shown(book(tree("TreeIconDemo"))));
        assertEquals("A book in Novels", book(tree("TreeIconDemo2")).getToolTipText());
        var hidden = tree("TreeInvisibleRootDemo");
        // Passes only when the root is hidden and root handles are shown.
        assertFalse(hidden.isRootVisible() || !hidden.getShowsRootHandles());
    }
}
