/*
 * Shows a combo box of the shared pet names plus "Tiger". A renderer loads each entry's picture by
 * name the first time it is drawn, caches it, and falls back to a text note when no picture is
 * found.
 */
package components;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;

/** A combo box of pets and a tiger without a picture, drawn with their pictures. */
public class ComboBoxCustomRendererDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ComboBoxCustomRendererDemo() {
        JComboBox<String> animals = new JComboBox<>(RadioButtonDemo.PETS);
        animals.addItem("Tiger");
        animals.setRenderer(new PictureRenderer());
        add(animals);
    }

    /**
     * The icon cache belongs to each renderer instance and is keyed by the item value.
     * CustomComboBoxDemo uses this renderer too.
     */
    static class PictureRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;
        private final Map<Object, ImageIcon> icons = new HashMap<Object, ImageIcon>();

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                boolean selected, boolean focused) {
            super.getListCellRendererComponent(list, value, index, selected, focused);
            // This tests containsKey rather than for null, so a missing picture is stored as null
            // and looked up only once. For example, Tiger logs its missing file on its first paint
            // and then reuses the cached null.
            if (!icons.containsKey(value)) {
                icons.put(value, LabelDemo.createImageIcon("images/" + value + ".gif", (String) value));
            }
            setIcon(icons.get(value));
            // The super call has already set the text to the value, so only the missing-picture
            // case rewrites it, for example to "Tiger (no image available)".
            if (getIcon() == null) {
                setText(value + " (no image available)");
            }
            return this;
        }
    }
}
