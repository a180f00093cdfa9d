/*
 * Tests the program's entry points and the Custom menu by driving real Swing windows through Gui
 * from the JUnit thread. Each test builds or starts a main window, clicks menu items, waits for
 * the titled window they open, and asserts on component state or on global state such as the
 * installed security manager and look and feel. Items that open dialogs are clicked through
 * Gui.click so the test thread is not held, while others use Gui.run so their effects are visible
 * as soon as it returns.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.rmi.RMISecurityManager;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The programs' starts and the Custom menu. */
class CustomTest {

    @AfterEach
    void tearDown() {
        // Every window is disposed so that Gui.window in the next test cannot find a leftover
        // window with the same title.
        Gui.disposeAll();
    }

    @Test
    void mainWindowStartsUnderSecurityManagerWithAllMenus() {
        // main runs on the test thread, and the flag is expected to install a security manager
        // before the window is built, which the next line checks.
        MainWindow.main(new String[] {"--useSecurityManager"});
        assertNotNull(System.getSecurityManager());
        // main returns nothing, so the window it shows is found by polling for its title.
        MainWindow main = (MainWindow) Gui.window("Swing Sample Application");
        // The main window is expected to expose exactly four menus.
        assertEquals(4, main.getMenues().size());
        // Opening a component demo under the security manager checks that menu items still work;
        // Gui.window fails the test if no such window shows within ten seconds.
        Gui.click(Gui.item(main.getJMenuBar(), "Components", "JComponent"));
        Gui.window("JComponent");
    }

    @Test
    void buttonDemoProgramOpensItsWindow() {
        components.ButtonDemo.main(new String[0]);
        Window frame = Gui.window("ButtonDemo");
        // The click runs and finishes on the event dispatch thread inside Gui.run, so the enabled
        // state read next already reflects it.
        Gui.run(Gui.button((JFrame) frame, JButton.class, "Disable middle button")::doClick);
        assertFalse(Gui.button((JFrame) frame, JButton.class, "Middle button").isEnabled());
    }

    @Test
    void lookAndFeelItemsSwitchAndNapkinReportsItsFailure() {
        // UIManager state is global, so the current look and feel is saved and restored at the end
        // to keep it from leaking into later tests.
        LookAndFeel original = UIManager.getLookAndFeel();
        MainWindow main = Gui.edt(MainWindow::new);
        JMenuBar bar = main.getJMenuBar();
        // Each installed look and feel has an item named by its display name, and choosing it
        // should make UIManager report that class.
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            Gui.run(Gui.item(bar, "Custom", "Look and Feel", info.getName())::doClick);
            assertEquals(info.getClassName(), UIManager.getLookAndFeel().getClass().getName());
        }
        // Clicked later because the failure is reported in a Message dialog, which is then found
        // and read.
        Gui.click(Gui.item(bar, "Custom", "Look and Feel", "Napkin"));
        String message = (String) Gui.find(Gui.window("Message"), JOptionPane.class).getMessage();
        assertTrue(message.startsWith("Failed to switch to L&F net.sourceforge.napkinlaf.NapkinLookAndFeel"));
        // The item toggles: the first click turns default look-and-feel decoration on for frames
        // and dialogs, and the second turns both off again, leaving the global flags as they were.
        JMenuItem decorated = Gui.item(bar, "Custom", "Look and Feel", "lookAndFeelDecorated");
        Gui.run(decorated::doClick);
        assertTrue(JFrame.isDefaultLookAndFeelDecorated() && JDialog.isDefaultLookAndFeelDecorated());
        Gui.run(decorated::doClick);
        assertFalse(JFrame.isDefaultLookAndFeelDecorated() || JDialog.isDefaultLookAndFeelDecorated());
        // Runnable cannot throw checked exceptions, so a failure to restore the saved look and
        // feel becomes an AssertionError, which still fails the test.
        Gui.run(() -> {
            try {
                UIManager.setLookAndFeel(original);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    void clickTestReportsCountModifiersAndPosition() {
        MainWindow main = Gui.edt(MainWindow::new);
        Gui.click(Gui.item(main.getJMenuBar(), "Custom", "ClickTest"));
        JDialog dialog = (JDialog) Gui.window("Click test");
        // Both labels are found by their initial texts, so they must be looked up before any click
        // changes the info label.
        JLabel west = Gui.find(dialog, JLabel.class, l -> "west".equals(l.getText()));
        JLabel info = Gui.find(dialog, JLabel.class, l -> "info".equals(l.getText()));
        // Gui.mouse sends one click at (5,5) with no modifiers, so the label is expected to read
        // Clicked on west (5/5) with a trailing space where modifier names would go.
        Gui.mouse(west, MouseEvent.BUTTON1);
        Gui.waitFor(() -> "Clicked on west (5/5) ".equals(info.getText()));
        // A click count of 2 with the Shift and Alt masks at (7,3) is dispatched synchronously, so
        // the label must already name a double click, the position and each modifier in angle
        // brackets.
        Gui.run(() -> west.dispatchEvent(new MouseEvent(west, MouseEvent.MOUSE_CLICKED, 0,
                InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK, 7, 3, 2, false, MouseEvent.BUTTON1)));
        assertEquals("Double-clicked on west (7/3) <Shift><Alt>", info.getText());
    }

    @Test
    void mysteriousMenuBarSitsInTheContentPaneAndQuits() {
        MainWindow main = Gui.edt(MainWindow::new);
        Gui.run(Gui.item(main.getJMenuBar(), "Custom", "Mysterious MenuBar")::doClick);
        JFrame frame = (JFrame) Gui.window("JMenuBar");
        // This frame's menu bar is searched for in the content pane, not taken from the frame's
        // own menu bar slot.
        JMenuBar bar = Gui.find(frame.getContentPane(), JMenuBar.class);
        // Quit under JToolBar is expected to dispose the frame, so it is no longer displayable.
        Gui.run(Gui.item(bar, "JToolBar", "Quit")::doClick);
        assertFalse(frame.isDisplayable());
    }

    @Test
    void ownSecurityManagerIsInstalledAndItemsStillWork() {
        MainWindow main = Gui.edt(MainWindow::new);
        Gui.run(Gui.item(main.getJMenuBar(), "Custom", "Install own Security Manager")::doClick);
        // With the RMISecurityManager installed by the item, the next click checks that menu items
        // still open their windows.
        assertInstanceOf(RMISecurityManager.class, System.getSecurityManager());
        Gui.click(Gui.item(main.getJMenuBar(), "Components", "JComponent"));
        Gui.window("JComponent");
    }
}
