/*
 * On Enter, lowercases the field's text, finds the enclosing menu bar and searches its menus depth
 * first for the first item whose text contains that text, ignoring case. It clicks that item, or
 * shows a message when the text is empty or nothing matches.
 */
package components;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Enter runs the first item of the enclosing menu bar whose text contains the typed text.
 */
public class SearchField extends JTextField {

    private static final long serialVersionUID = 1L;

    public SearchField(final JFrame owner) {
        super(12);
        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String text = getText().toLowerCase();
                // The field is expected to sit inside a JMenuBar, which is found by walking up its
                // parent chain.
                JMenuBar bar = (JMenuBar) SwingUtilities.getAncestorOfClass(JMenuBar.class, SearchField.this);
                // Empty text would match every item, so it is checked first and the search is
                // skipped.
                JMenuItem item = text.isEmpty() ? null : find(bar.getComponents(), text);
                if (item != null) {
                    // doClick fires the item as if the user had chosen it, which runs its action
                    // listeners.
                    item.doClick();
                } else {
                    JOptionPane.showMessageDialog(owner, text.isEmpty() ? "Type a menu item name."
                            : "No menu item contains " + getText());
                }
            }
        });
    }

    /** The first leaf item below the components whose text contains text. */
    private static JMenuItem find(Component[] components, String text) {
        for (Component component : components) {
            // JMenu extends JMenuItem, so it is tested first. Menus are searched through
            // getMenuComponents, which reaches submenu items but never matches a menu's own title.
            // For example, typing "radio" in a bar holding MenuDemo's menu clicks "Radio item 1".
            if (component instanceof JMenu) {
                JMenuItem item = find(((JMenu) component).getMenuComponents(), text);
                if (item != null) {
                    return item;
                }
            } else if (component instanceof JMenuItem
                    && ((JMenuItem) component).getText().toLowerCase().contains(text)) {
                return (JMenuItem) component;
            }
        }
        return null;
    }
}
