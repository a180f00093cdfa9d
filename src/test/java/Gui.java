/*
 * Lets tests drive Swing windows from the JUnit thread as a user would. Reads and changes of
 * component state go through edt, which runs them on the event dispatch thread and rethrows any
 * failure as an AssertionError, while click and mouse only post their action and return at once.
 * waitFor polls a condition on the event dispatch thread for up to ten seconds, window uses it to
 * wait for a titled frame or dialog, and find searches a container depth first for a component of
 * a type that matches a predicate. disposeAll releases every window between tests.
 */
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Drives the program's windows from a test thread, as a user would. */
final class Gui {

    /** Runs on the event dispatch thread and returns the result. */
    static <T> T edt(Callable<T> call) {
        // The FutureTask keeps the result or exception of call so it can be returned or rethrown
        // here once invokeAndWait returns; edt must not be called from the event dispatch thread,
        // where invokeAndWait refuses to run.
        FutureTask<T> task = new FutureTask<T>(call);
        try {
            SwingUtilities.invokeAndWait(task);
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void run(Runnable r) {
        edt(() -> { r.run(); return null; });
    }

    /** Clicks later, for items and buttons that open a modal dialog. */
    static void click(AbstractButton b) {
        // Returns before the click runs, so callers wait for its effects with window or waitFor.
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Clicks the mouse button on the component later, as a user would. */
    static void mouse(Component c, int button) {
        // The click at (5,5) with count 1 and no modifier masks is dispatched straight to the
        // component's listeners, needing no real mouse or screen position.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(
                new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, button)));
    }

    /** The menu item at the path of texts below the bar, e.g. "Components", "JTable", "TableDemo". */
    static JMenuItem item(JMenuBar bar, String... path) {
        // Walks the path one text at a time: the first text is matched among the bar's top-level
        // components and each later text among the menu components of the previous JMenu.
        return edt(() -> {
            JMenuItem item = null;
            Component[] items = null;
            for (String text : path) {
                item = null;
                for (Component c : items == null ? bar.getComponents() : items) {
                    // If several siblings share a text, the last one wins.
                    if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                        item = (JMenuItem) c;
                    }
                }
                if (item == null) {
                    throw new AssertionError("no menu item " + text);
                }
                items = item instanceof JMenu ? ((JMenu) item).getMenuComponents() : null;
            }
            return item;
        });
    }

    static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after a false result, so a condition already true returns
        // without sleeping; otherwise it is retried every 50 ms for about ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!edt(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a showing frame or dialog with this title. */
    static Window window(String title) {
        // A one-element array lets the lambda store the window it finds, since captured locals
        // must be effectively final.
        Window[] found = new Window[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Only frames and dialogs have titles; other windows get null and never match.
                String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : null;
                if (w.isShowing() && title.equals(t)) {
                    // If several showing windows share the title, the last one in
                    // Window.getWindows order is kept.
                    found[0] = w;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first component of the type below root that matches, depth first. */
    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
        // The search is not retried, so the component must already exist when find is called.
        T found = edt(() -> search(root, type, match));
        if (found == null) {
            fail("no " + type.getSimpleName() + " in " + root.getName());
        }
        return found;
    }

    static <T extends Component> T find(Container root, Class<T> type) {
        return find(root, type, c -> true);
    }

    static <T extends AbstractButton> T button(Container root, Class<T> type, String text) {
        return find(root, type, b -> text.equals(b.getText()));
    }

    private static <T extends Component> T search(Container root, Class<T> type, Predicate<T> match) {
        for (Component c : root.getComponents()) {
            // A component is tested before its children and its children before its later
            // siblings, giving depth-first pre-order results.
            if (type.isInstance(c) && match.test(type.cast(c))) {
                return type.cast(c);
            }
            T found = c instanceof Container ? search((Container) c, type, match) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void disposeAll() {
        run(() -> {
            // Window.getWindows includes hidden windows as well, so windows that were only hidden
            // are released too.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
