/*
 * Tests SWT widgets embedded in AWT and Swing frames, which involves three threads: the JUnit
 * thread, the AWT event dispatch thread, and the thread that runs the SWT display. The display is
 * not handed to the test, so display scans all live threads with Display.findDisplay until one has
 * a shell with children, and SWT work then goes through syncExec or syncCall on it. checkButtons
 * presses the frame's AWT, Swing and SWT buttons in turn and expects each to write its own text
 * into the status label. tearDown closes every SWT display thread before disposing the AWT
 * windows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SwtTest {

    @AfterEach
    void tearDown() throws InterruptedException {
        // Each display's shells are disposed on its own thread, and joining for up to ten seconds
        // lets that thread end so the next test cannot pick up a stale display.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Display display = Display.findDisplay(t);
            if (display != null) {
                display.asyncExec(() -> {
                    for (Shell shell : display.getShells()) {
                        shell.dispose();
                    }
                });
                t.join(10000);
            }
        }
        Gui.disposeAll();
    }

    /** The SWT display of the thread that runs the embedded shell, once its widgets exist. */
    private static Display display() throws InterruptedException {
        // Up to 200 tries, 50 ms apart, about ten seconds in total.
        for (int i = 0; i < 200; i++) {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                Display display = Display.findDisplay(t);
                try {
                    // syncCall runs the check on the display's own thread, as SWT requires for
                    // widget access; the display is returned only once its first shell has
                    // children, so callers can index them.
                    if (display != null && display.syncCall(() -> display.getShells().length > 0
                            && display.getShells()[0].getChildren().length > 0)) {
                        return display;
                    }
                } catch (NullPointerException e) {
                    // the display is still being constructed
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no SWT display");
    }

    /** Sends SWT.Selection to the embedded shell's last widget, its button. */
    private static void selectSwtButton(Display display) {
        display.syncExec(() -> {
            Widget[] children = display.getShells()[0].getChildren();
            // The button is expected to be the last child of the first shell; notifyListeners runs
            // its Selection listeners directly, with no event data.
            children[children.length - 1].notifyListeners(SWT.Selection, null);
        });
    }

    /** AWT, Swing and SWT buttons each set the status label of the outer frame. */
    private static void checkButtons(Frame frame) throws InterruptedException {
        Label status = Gui.find(frame, Label.class);
        Button awt = Gui.find(frame, Button.class);
        // The ActionEvent reaches the AWT button's action listeners synchronously inside Gui.run,
        // so the label can be read at once.
        Gui.run(() -> awt.dispatchEvent(new ActionEvent(awt, ActionEvent.ACTION_PERFORMED, "")));
        assertEquals("AWT Button Selected", Gui.edt(status::getText));
        Gui.run(Gui.button(frame, JButton.class, "Swing Button")::doClick);
        assertEquals("Swing Button Selected", Gui.edt(status::getText));
        selectSwtButton(display());
        // The SWT listener runs on the display thread, so the label is polled rather than read
        // once; this text uses a lower-case selected, unlike the other two.
        Gui.waitFor(() -> "SWT Button selected".equals(status.getText()));
    }

    @Test
    void swtInAwtProgramButtonsSetTheStatus() throws InterruptedException {
        // main runs on its own thread so the test thread stays free to find and drive the frame it
        // opens.
        new Thread(() -> SWTInAWT.main(new String[0])).start();
        checkButtons((Frame) Gui.window("Outer window is java.awt.Frame"));
    }

    @Test
    void swtMenuItemsShowFramesWithWorkingButtons() throws InterruptedException {
        MainWindow main = Gui.edt(MainWindow::new);
        Gui.click(Gui.item(main.getJMenuBar(), "Components", "SWTinAWT"));
        checkButtons((Frame) Gui.window("Outer window is java.awt.Frame"));
        // tearDown is called mid-test to close the first frame and its SWT display, so display
        // cannot return the old display for the Swing variant.
        tearDown();
        main = Gui.edt(MainWindow::new);
        Gui.click(Gui.item(main.getJMenuBar(), "Components", "SWTinSwing"));
        checkButtons((Frame) Gui.window("Outer window is javax.swing.JFrame"));
    }

    @Test
    void embeddedSwtButtonCopiesTextIntoSwingLabel() throws InterruptedException {
        MainWindow main = Gui.edt(MainWindow::new);
        Gui.click(Gui.item(main.getJMenuBar(), "Custom", "Embedded SWT"));
        JFrame frame = (JFrame) Gui.window("Embedded SWT");
        Display display = display();
        // The shell's first child is expected to be the Text widget whose content the button
        // copies.
        display.syncExec(() -> ((Text) display.getShells()[0].getChildren()[0]).setText("typed in SWT"));
        selectSwtButton(display);
        JLabel label = Gui.find(frame.getContentPane(), JLabel.class);
        Gui.waitFor(() -> "typed in SWT".equals(label.getText()));
        Gui.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        // Closing the frame is expected to dispose both the frame and the embedded display, which
        // is polled since that happens on another thread.
        Gui.waitFor(() -> !frame.isDisplayable() && display.isDisposed());
    }
}
