/*
 * Lays out three labels in a three-row grid that share one icon. Also provides the class-path icon
 * loader that the other demos use for their pictures.
 */
package components;

import java.awt.GridLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Three labels: text with an icon, text only, and icon only.
 */
public class LabelDemo extends JPanel {

    private static final long serialVersionUID = 1L;

    public LabelDemo() {
        super(new GridLayout(3, 1));
        // If the image is missing the icon is null; label1 then shows only text and label3 shows
        // nothing.
        ImageIcon icon = createImageIcon("images/middle.gif", "a pretty but meaningless splat");

        JLabel label1 = new JLabel("Image and Text", icon, JLabel.CENTER);
        // Together with the next line, this places the text centred below the icon instead of to
        // its right.
        label1.setVerticalTextPosition(JLabel.BOTTOM);
        label1.setHorizontalTextPosition(JLabel.CENTER);
        JLabel label2 = new JLabel("Text-Only Label");
        JLabel label3 = new JLabel(icon);

        label1.setToolTipText("A label containing both image and text");
        label2.setToolTipText("A label containing only text");
        label3.setToolTipText("A label containing only an image");

        add(label1);
        add(label2);
        add(label3);
    }

    /** Returns an ImageIcon, or null if the path was invalid. */
    public static ImageIcon createImageIcon(String path, String description) {
        // The path has no leading slash, so getResource resolves it relative to this class's
        // package; "images/Cat.gif" is looked up under components/images on the class path. A null
        // URL leads to the error message and a null return.
        URL imgURL = LabelDemo.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL, description);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }
}
