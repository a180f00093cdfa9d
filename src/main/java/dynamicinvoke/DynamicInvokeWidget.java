package dynamicinvoke;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Bob, the picture in the middle of the main panel.
 */
public class DynamicInvokeWidget extends JLabel {

    private static final long serialVersionUID = 1L;

    /**
     * A label that shows only the given icon, with no text.
     */
    public DynamicInvokeWidget(Icon icon) {
        super(icon);
    }
}
