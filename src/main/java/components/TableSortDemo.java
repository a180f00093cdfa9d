package components;

/**
 * The sample table sorted by clicking its column headers.
 */
public class TableSortDemo extends TableDemo {
    private static final long serialVersionUID = 1L;

    public TableSortDemo() {
        // Header clicks sort by the model's column classes, so years sort numerically.
        table.setAutoCreateRowSorter(true);
    }
}
