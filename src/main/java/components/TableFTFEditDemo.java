/*
 * Replaces the editor for the Integer "# of Years" column with a formatted text field limited to
 * whole numbers from 0 to 100. Stopping an edit first commits the text. If the text is not valid,
 * the editor refuses to stop, so the cell stays in edit mode.
 */
package components;

import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.text.InternationalFormatter;

/**
 * The sample table whose # of Years editor takes only whole numbers from 0 to 100.
 */
public class TableFTFEditDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableFTFEditDemo() {
        // Without a format, the text is parsed strictly by Integer's String constructor.
        InternationalFormatter formatter = new InternationalFormatter();
        formatter.setValueClass(Integer.class);
        // Both bounds are inclusive: 100 commits, while 101 or -1 fails to commit.
        formatter.setMinimum(0);
        formatter.setMaximum(100);
        final JFormattedTextField field = new JFormattedTextField(formatter);
        // PERSIST keeps invalid text when focus leaves instead of reverting it, which leaves the
        // decision to stopCellEditing.
        field.setFocusLostBehavior(JFormattedTextField.PERSIST);
        table.setDefaultEditor(Integer.class, new DefaultCellEditor(field) {
            private static final long serialVersionUID = 1L;

            @Override
            public Object getCellEditorValue() {
                // Returns the committed Integer, not the field's text, so the model keeps an
                // Integer in the column.
                return field.getValue();
            }

            @Override
            public boolean stopCellEditing() {
                try {
                    // commitEdit throws for text that is not an integer or is out of range;
                    // returning false keeps the editor open.
                    field.commitEdit();
                } catch (ParseException e) {
                    return false;
                }
                return super.stopCellEditing();
            }
        });
    }
}
