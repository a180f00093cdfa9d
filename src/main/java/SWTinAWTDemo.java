/*
 * Shows a plain AWT Frame, titled with Frame's class name, that SWTinSwingDemo.initializeFrame
 * fills and displays.
 */
import java.awt.Frame;

@SuppressWarnings("serial")
public class SWTinAWTDemo extends Frame {
    
    private SWTinAWTDemo() {
        super("Outer window is " + Frame.class.getName());
        SWTinSwingDemo.initializeFrame(this);
    }
    
    public static void run() { new SWTinAWTDemo(); }

}
