/*
 * Tests the main window's own behaviour: mouse handling on its labels, the grey label's context
 * menu, the search field, and the applet that hosts the same menus. Each test instance builds a
 * fresh main window on the event dispatch thread, and message reads and then disposes the Message
 * dialog each action is expected to open, so one test can check several messages in a row.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import components.LabelDemo;
import components.SearchField;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainWindowTest {

    private final MainWindow main = Gui.edt(MainWindow::new);

    @AfterEach
    void tearDown() {
        Gui.disposeAll();
    }

    @Test
    void clickingBobWarns() {
        // The label is found by its component name, not its text.
        Gui.mouse(Gui.find(main, JLabel.class, l -> "bobLabel".equals(l.getName())), MouseEvent.BUTTON1);
        assertEquals("Don't click Bob!", message());
    }

    @Test
    void greyLabelHoversAndOpensContextMenu() {
        // The comparison is by identity, so the label must use the Color.GRAY constant itself.
        JLabel label = Gui.find(main, JLabel.class, l -> l.getForeground() == Color.GRAY);
        // Entering and exiting are dispatched synchronously, so each colour change is visible
        // right after its run.
        Gui.run(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
        assertEquals(Color.BLUE, label.getForeground());
        Gui.run(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false)));
        assertEquals(Color.GRAY, label.getForeground());
        Gui.mouse(label, MouseEvent.BUTTON3);
        // edt queues behind the right click posted by mouse, so the popup it opens already heads
        // the selected menu path.
        JPopupMenu popup = Gui.edt(() -> (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]);
        assertFalse(popup.getComponent(0).isEnabled());
        assertEquals("Menu Demo", ((JMenuItem) popup.getComponent(2)).getText());
        Gui.click((JMenuItem) popup.getComponent(1));
        assertEquals("Menu item selected.", message());
    }

    @Test
    void searchFieldRunsItems() {
        SearchField field = Gui.find(main, SearchField.class);
        // search posts both steps later since each search opens a Message dialog; empty text, no
        // match and a match found despite different case each give their own message.
        search(field, "");
        assertEquals("Type a menu item name.", message());
        search(field, "xyz");
        assertEquals("No menu item contains xyz", message());
        search(field, "SUBMENU");
        assertEquals("Chosen: Submenu item", message());
    }

    @Test
    void appletOpensDialogsWithoutOwner() {
        MainApplet applet = Gui.edt(MainApplet::new);
        applet.init();
        // Adding the applet to a frame that is never shown gives it a parent, yet the dialog it
        // opens is expected not to be owned by a JFrame.
        Gui.run(() -> new JFrame().add(applet));
        Gui.click(Gui.item(applet.getJMenuBar(), "Components", "JLabel"));
        Window dialog = Gui.window("JLabel");
        assertFalse(dialog.getOwner() instanceof JFrame);
        assertEquals(3, Gui.find(dialog, LabelDemo.class).getComponentCount());
    }

    private static String message() {
        Window window = Gui.window("Message");
        String message = (String) Gui.find(window, JOptionPane.class).getMessage();
        // Disposing the dialog ensures the next call to message finds the new Message dialog
        // rather than this one.
        Gui.run(window::dispose);
        return message;
    }

    private static void search(SearchField field, String text) {
        SwingUtilities.invokeLater(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }
}
