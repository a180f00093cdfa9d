package components;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * A dialog whose visible glass pane tints the content; having no mouse listeners, the pane lets
 * clicks through to the content.
 */
public class SpecialGlassPane extends JDialog {
    private static final long serialVersionUID = 1L;

    public SpecialGlassPane(JFrame owner, String title, boolean modal) {
        super(owner, title, modal);
        JComponent glassPane = new JComponent() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void paintComponent(Graphics g) {
                // Alpha 64 of 255 is about 25% blue, so the content shows through.
                g.setColor(new Color(0, 0, 255, 64));
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        setGlassPane(glassPane);
        // A glass pane is hidden by default and must be made visible to paint.
        glassPane.setVisible(true);
    }
}
