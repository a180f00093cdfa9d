/*
 * Applet entry point that builds the same MainPanel and MainMenubar that MainWindow uses, creating
 * them on the Swing event thread and always reporting US as its locale.
 */
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class MainApplet extends JApplet {

    private static final long serialVersionUID = 1L;

    private void createGUI() {
        add(new MainPanel());
        
        getRootPane().setJMenuBar(new MainMenubar(this, null));
    }

    @Override
    public void init() {
        try {
            // invokeAndWait blocks init until the GUI exists; an interrupt or a failure inside
            // createGUI is only printed.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    createGUI();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Locale getLocale() {
        return Locale.US;
    }

}
