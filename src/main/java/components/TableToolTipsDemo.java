/*
 * Supplies an anonymous JTable whose cell tool tips show the hovered row's first and last name
 * followed by the hovered cell's value. Its header is replaced with one whose tool tips give the
 * column name and the simple name of the column's class.
 */
package components;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * The sample table with tool tips on its cells, naming the person, and on its column headers,
 * naming the column's type.
 */
public class TableToolTipsDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableToolTipsDemo() {
        super(new JTable(new Model(5)) {
            private static final long serialVersionUID = 1L;

            @Override
            public String getToolTipText(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                // For example, hovering the Sport cell of Tom's row gives "Tom Reed: Tennis".
                // Columns 0 and 1 are the name columns.
                return getValueAt(row, 0) + " " + getValueAt(row, 1) + ": "
                        + getValueAt(row, columnAtPoint(e.getPoint()));
            }

            @Override
            protected JTableHeader createDefaultTableHeader() {
                // JTable calls this while it is being built, so the table starts with this header.
                // Inside it, table refers to the header's own table field, not the demo's.
                return new JTableHeader(columnModel) {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public String getToolTipText(MouseEvent e) {
                        int column = columnAtPoint(e.getPoint());
                        // For example, "# of Years (Integer)" or "Vegetarian (Boolean)".
                        return table.getColumnName(column) + " ("
                                + table.getColumnClass(column).getSimpleName() + ")";
                    }
                };
            }
        });
    }
}
