package ru.alrenix.device;

/**
 * One number of the black/white lists: the number (name), its note, the row id, the selection
 * mark and the empty-list placeholder mark.
 */
public final class ListedPhone {

    private String name;
    private String note;
    /**
     * 0 until setRowId is called.
     */
    private int rowId;
    private boolean selected;
    private boolean placeholder;

    /**
     * note stays null until setNote.
     */
    public ListedPhone(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final int getRowId() {
        return rowId;
    }

    public final void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isPlaceholder() {
        return placeholder;
    }

    /**
     * The mark cannot be cleared once set.
     */
    public final void markPlaceholder() {
        this.placeholder = true;
    }
}
