/*
 * Places a centred banner above a colour chooser that starts with the banner's own foreground
 * colour. A listener on the chooser's selection model repaints the banner text in each newly
 * chosen colour.
 */
package components;

import java.awt.BorderLayout;

import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A banner whose text takes the colour chosen in a colour chooser.
 */
public class ColorChooserDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ColorChooserDemo() {
        super(new BorderLayout());
        final JLabel banner = new JLabel("Choose the colour of this banner", JLabel.CENTER);
        final JColorChooser chooser = new JColorChooser(banner.getForeground());
        // The listener sits on the selection model, which fires whenever the chosen colour
        // changes.
        chooser.getSelectionModel().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                banner.setForeground(chooser.getColor());
            }
        });
        add(banner, BorderLayout.NORTH);
        add(chooser);
    }
}
