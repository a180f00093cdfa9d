package components;

import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The sample rows in a table on a DefaultTableModel, whose cells are all untyped and editable.
 */
public class TableWithDefaultModel extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableWithDefaultModel() {
        // Names are cut to five to match the typed five-column model. DefaultTableModel reports
        // every column as Object, so all cells render as text.
        super(new JTable(new DefaultTableModel(new Model(5).rows, Arrays.copyOf(Model.NAMES, 5))));
    }
}
