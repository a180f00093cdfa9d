/*
 * Opens each demo from a new main window's Components menu and finds components in the resulting
 * window by type, text or name. It acts on them through the Gui helpers and checks the visible
 * text and state. Lookups whose results go unused, such as label(dialog, text), are there for the
 * lookup itself. Each test opens several windows, and tearDown disposes all of them after every
 * test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ComponentsTest {

    @AfterEach
    void tearDown() {
        // Disposing every window keeps one test's windows out of the next test's lookups by title.
        Gui.disposeAll();
    }

    /**
     * Builds the main window through Gui.edt. The window title defaults to the menu item's text;
     * the optional argument covers demos whose title differs, such as "JTabbedPane" opening
     * "TabComponentsDemo".
     */
    private static Window open(String item, String... title) {
        Gui.click(Gui.item(Gui.edt(MainWindow::new).getJMenuBar(), "Components", item));
        return Gui.window(title.length == 0 ? item : title[0]);
    }

    /**
     * Matching on the name as well finds buttons whose text is HTML or absent, such as
     * "leftButton" or a spinner's "Spinner.nextButton".
     */
    private static AbstractButton button(Container root, String text) {
        return Gui.find(root, AbstractButton.class, b -> text.equals(b.getText()) || text.equals(b.getName()));
    }

    private static void click(Container root, String text) {
        Gui.run(button(root, text)::doClick);
    }

    private static JLabel label(Container root, String text) {
        return Gui.find(root, JLabel.class, l -> text.equals(l.getText()));
    }

    private static void enter(Container root, String text) {
        // Takes the first JTextField found. postActionEvent notifies its action listeners as Enter
        // would.
        JTextField field = Gui.find(root, JTextField.class);
        Gui.run(() -> field.setText(text));
        Gui.run(field::postActionEvent);
    }

    @Test
    void buttonsToggleAndReport() {
        for (String item : List.of("JButton", "JButton (HTML)")) {
            Window dialog = open(item);
            AbstractButton left = button(dialog, "leftButton"), middle = button(dialog, "middleButton"),
                    right = button(dialog, "rightButton");
            // Only the HTML variant's left button text starts with <html>.
            assertEquals(item.endsWith(")"), left.getText().startsWith("<html>"));
            Gui.run(left::doClick);
            // After a left click, only the right button stays enabled; the right click below
            // reverses that.
            assertTrue(!left.isEnabled() && !middle.isEnabled() && right.isEnabled());
            label(dialog, "ClickCnt left: 1");
            Gui.run(right::doClick);
            assertTrue(left.isEnabled() && middle.isEnabled() && !right.isEnabled());
            for (int direction : new int[] {1, 3, 5, 7}) {
                Gui.run(Gui.find(dialog, BasicArrowButton.class, b -> b.getDirection() == direction)::doClick);
                // The arrow directions are the SwingConstants NORTH 1, EAST 3, SOUTH 5 and WEST 7.
                // Halving them gives indexes 0 to 3, so direction 5 gives 5/2 = 2, "South".
                label(dialog, "North East South West".split(" ")[direction / 2]);
            }
        }
    }

    @Test
    void demosShowChoices() {
        JScrollPane pane = Gui.find(open("Scrolling"), JScrollPane.class);
        assertTrue(pane.getHorizontalScrollBar().isVisible() && pane.getVerticalScrollBar().isVisible());
        button(open("JComponent"), "Hello World Button");
        Window dialog = open("JCheckBox");
        click(dialog, "Milk");
        click(dialog, "Lemon");
        label(dialog, "Checked: Milk Lemon");
        dialog = open("JRadioButton");
        click(dialog, "Dog");
        assertTrue(label(dialog, "Dog").getIcon() != null);
        dialog = open("JColorChooser");
        JColorChooser chooser = Gui.find(dialog, JColorChooser.class);
        Gui.run(() -> chooser.setColor(1, 2, 3));
        // The demo's label takes the chooser's colour as its foreground.
        assertEquals(chooser.getColor(), Gui.find(dialog, JLabel.class).getForeground());
        JTabbedPane tabs = Gui.find(open("JTabbedPane", "TabComponentsDemo"), JTabbedPane.class);
        // The tab component is the header panel, so it is cast to Container to search it for its
        // "x" button.
        click((Container) tabs.getTabComponentAt(1), "x");
        // Removing tab 1 leaves four tabs, and "Cat" is no longer found, giving -1.
        assertEquals("4 -1", tabs.getTabCount() + " " + tabs.indexOfTab("Cat"));
    }

    @Test
    void actionsLogged() {
        System.setSecurityManager(null);
        Window dialog = open("JToolBar");
        assertNull(System.getSecurityManager());
        click(dialog, "Up");
        enter(dialog, "cat");
        // Matches the tool bar demo's log: one line for the button press and one for the field's
        // Enter.
        assertEquals("Pressed: Up\nEntered: cat\n", Gui.find(dialog, JTextArea.class).getText());
        dialog = open("JFileChooser");
        JTextArea log = Gui.find(dialog, JTextArea.class);
        // Each chooser dialog is then found by its title, "Open" or "Save".
        Gui.click(button(dialog, "Open..."));
        JFileChooser chooser = Gui.find(Gui.window("Open"), JFileChooser.class);
        Gui.run(() -> chooser.setSelectedFile(new File("a")));
        Gui.run(chooser::approveSelection);
        Gui.click(button(dialog, "Save..."));
        Gui.run(Gui.find(Gui.window("Save"), JFileChooser.class)::cancelSelection);
        // Waits, because the log line for each chooser appears only after its dialog has closed.
        Gui.waitFor(() -> log.getText().equals("Open: a\nSave: cancelled\n"));
        dialog = open("JProgressBar");
        JTextArea progress = Gui.find(dialog, JTextArea.class);
        click(dialog, "Start");
        click(Gui.window("Progress..."), "Cancel");
        // (?s) lets . match line breaks, so any lines between "Completed" and "cancelled." are
        // accepted.
        Gui.waitFor(() -> progress.getText().matches("(?s)Completed.*cancelled.\n"));
    }

    @Test
    void sliderPausesAndMonthCarries() throws Exception {
        Window dialog = open("JSlider");
        JLabel frame = Gui.find(dialog, JLabel.class);
        // Waits until the animation has moved past its first frame before pausing it.
        Gui.waitFor(() -> !frame.getText().equals("Frame 0"));
        JSlider slider = Gui.find(dialog, JSlider.class);
        // A slider value of 0 pauses the animation, so the frame label must be unchanged 300 ms
        // later.
        Gui.run(() -> slider.setValue(0));
        String paused = frame.getText();
        Thread.sleep(300);
        assertEquals(paused, Gui.edt(frame::getText));
        dialog = open("JSpinner");
        // The second spinner is found by excluding the first one.
        JSpinner month = Gui.find(dialog, JSpinner.class), year = Gui.find(dialog, JSpinner.class, s -> s != month);
        List<?> months = ((SpinnerListModel) month.getModel()).getList();
        int now = (Integer) year.getValue();
        Gui.run(() -> month.setValue(months.get(11)));
        click(month, "Spinner.nextButton");
        // Advancing from the last month, index 11, wraps to the first and raises the year by one;
        // stepping back undoes both.
        assertEquals(months.get(0) + " " + (now + 1), month.getValue() + " " + year.getValue());
        click(month, "Spinner.previousButton");
        assertEquals(months.get(11) + " " + now, month.getValue() + " " + year.getValue());
    }

    @Test
    void glassPaneAndFramesWork() {
        Window dialog = open("SpecialGlassPane", "Special Glass Pane");
        assertTrue(SwingUtilities.getRootPane(dialog).getGlassPane().isVisible());
        // A point 5 pixels inside the Close button, converted to window coordinates. The press and
        // release are dispatched to the window, not the button, so they pass through the visible
        // glass pane.
        Point at = SwingUtilities.convertPoint(button(dialog, "Close"), 5, 5, dialog);
        Gui.run(() -> {
            dialog.dispatchEvent(new MouseEvent(dialog, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                    at.x, at.y, 1, false, 1));
            dialog.dispatchEvent(new MouseEvent(dialog, MouseEvent.MOUSE_RELEASED, 0, 0, at.x, at.y, 1, false, 1));
        });
        // The click should close the window; waits until it is no longer displayable.
        Gui.waitFor(() -> !dialog.isDisplayable());
        Window frame = open("JTextComponents");
        enter(frame, "hi");
        label(frame, "You typed: hi");
        frame = open("JSplitPane");
        JList<?> list = Gui.find(frame, JList.class);
        Gui.run(() -> list.setSelectedIndex(2));
        // Index 2 selects "Dog", and the outer split's bottom component is the name label.
        assertEquals("Dog", ((JLabel) Gui.find(frame, JSplitPane.class).getBottomComponent()).getText());
    }
}
