/*
 * Tests the demos under the Windows menu, each from a fresh main window. open clicks an item and
 * returns the window with the given title or, for a null title, the first window main owns; choose
 * runs a File menu item of a window and checks whether it stays displayable, and close sends a
 * closing event and checks the listeners left on the window. Dialogs that wait for an answer are
 * opened and answered through Gui.click, and the test then polls a label for the result.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WindowsTest {

    private final MainWindow main = Gui.edt(MainWindow::new);

    @AfterEach
    void tearDown() {
        Gui.disposeAll();
    }

    @Test
    void frameAndDialogDemos() {
        Window demo = open("JFrame", "FrameDemo2");
        JButton button = Gui.find(demo, JButton.class);
        // Without the checkbox the new frame keeps its decorations; after toggling it the next one
        // is undecorated, yet the global default decoration flag must stay off.
        Gui.run(button::doClick);
        assertFalse(((JFrame) Gui.window("A new frame")).isUndecorated());
        Gui.run(Gui.find(demo, JCheckBox.class)::doClick);
        Gui.run(button::doClick);
        assertTrue(((JFrame) Gui.window("A new frame")).isUndecorated());
        assertFalse(JFrame.isDefaultLookAndFeelDecorated());
        demo = open("JDialog", "JDialog");
        JLabel answer = Gui.find(demo, JLabel.class);
        // Both clicks are posted later: the first opens the Question dialog and the second answers
        // No in it.
        Gui.click(Gui.button(demo, JButton.class, "Yes/No"));
        Gui.click(Gui.button(Gui.window("Question"), JButton.class, "No"));
        Gui.waitFor(() -> "No".equals(answer.getText()));
        Gui.click(Gui.button(demo, JButton.class, "Input"));
        Window input = Gui.window("Input");
        JTextField field = Gui.find(input, JTextField.class);
        Gui.run(() -> field.setText("Ann"));
        Gui.click(Gui.button(input, JButton.class, "OK"));
        Gui.waitFor(() -> "Ann".equals(answer.getText()));
    }

    @Test
    void windowMenusCloseAndAddInternalFrames() {
        choose(open("JDialog (with JMenu)", "JDialog with JMenu"), "Close");
        choose(open("JFrame (with JMenu)", "JFrame with JMenu"), "Close");
        Window frame = open("JInternalFrame", "InternalFrameDemo");
        choose(frame, "New");
        choose(frame, "New");
        // Two New choices are expected to leave two components in the content pane.
        assertEquals(2, ((JFrame) frame).getContentPane().getComponentCount());
        choose(frame, "Quit");
    }

    @Test
    void closingChildOfInvisibleParentCleansUp() {
        // The child is reached through the owner chain: the first window main owns is the
        // invisible parent, and its first owned window is the child.
        Window child = open("JDialog with invisible parent", null).getOwnedWindows()[0];
        close(child);
        // Closing the child must also dispose its invisible owner.
        assertFalse(child.getOwner().isDisplayable());
        child = open("Frame with invisible parent", "Dialog with invisible parent");
        close(child);
        assertFalse(child.getOwner().isDisplayable());
    }

    @Test
    void awtWindowCloseButtonDisposesIt() {
        JMenuItem item = Gui.item(main.getJMenuBar(), "Windows", "java.awt.Window");
        // The item is clicked inside edt so the window it opens can be checked in the same event,
        // before any later event could lay it out.
        Window window = Gui.edt(() -> {
            item.doClick();
            Window shown = main.getOwnedWindows()[0];
            // laid out by the item itself, not by a later event from the window system
            assertTrue(shown.isValid());
            return shown;
        });
        Button button = Gui.find(window, Button.class);
        Gui.run(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "")));
        // Pressing the AWT button is expected to dispose the window.
        assertFalse(window.isDisplayable());
    }

    /** Without a title: the first window that main owns. */
    private Window open(String item, String title) {
        Gui.click(Gui.item(main.getJMenuBar(), "Windows", item));
        return title == null ? Gui.edt(() -> main.getOwnedWindows()[0]) : Gui.window(title);
    }

    private static void choose(Window window, String item) {
        Gui.run(Gui.item(Gui.find(window, JMenuBar.class), "File", item)::doClick);
        // New must leave the window open, while every other item must dispose it.
        assertEquals(item.equals("New"), window.isDisplayable());
    }

    private static void close(Window window) {
        Gui.run(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        // No window listener whose string form mentions MainMenubar may remain after closing.
        assertFalse(Arrays.toString(window.getWindowListeners()).contains("MainMenubar"));
    }
}
