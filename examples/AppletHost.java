import javax.swing.JFrame;

/**
 * Does the applet host's part for MainApplet: creates it, calls init() and shows it in a frame.
 * Run with the single-file launcher against the built classes (see README).
 */
public class AppletHost {

    public static void main(String[] args) throws Exception {
        MainApplet applet = new MainApplet();
        // init() runs before the applet is added to the frame, the order an applet host would use.
        applet.init();
        JFrame frame = new JFrame("MainApplet");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        frame.setSize(550, 450);
        frame.setVisible(true);
    }
}
