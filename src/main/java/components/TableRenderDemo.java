package components;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * The sample table whose Sport column is edited through a combo box.
 */
public class TableRenderDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableRenderDemo() {
        JComboBox<String> sports = new JComboBox<String>(
                new String[] {"Chess", "Climbing", "Judo", "Rowing", "Swimming", "Tennis"});
        // Column 2 is Sport. The combo's list includes every sport in the sample rows.
        table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(sports));
    }
}
