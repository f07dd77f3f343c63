/*
 * Describes one list column by a required name and a display type, which defaults to String when
 * only a name is given. Both fields are final, so a column never changes after construction.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * A column of a {@link MultiColumnListController}: its (unique) caption and how its cells are shown.
 */
public class Column {

    /**
     * The filter tab uses BooleanRadioBoxes for its include, exclude and empty-element columns and
     * the String default for its tag name column.
     */
    public enum ColumnType {
        String, BooleanRadioBoxes
    }

    private final String name;
    private final ColumnType columnType;

    public Column(final String name) {
        this(name, ColumnType.String);
    }

    public Column(final String name, final ColumnType columnType) {
        Preconditions.checkNotNull(name, "name should not be null");
        Preconditions.checkNotNull(columnType, "columnType should not be null");
        this.name = name;
        this.columnType = columnType;
    }

    public String getName() {
        return name;
    }

    public ColumnType getColumnType() {
        return columnType;
    }

    @Override
    public String toString() {
        return "Column [" + name + ", " + columnType + "]";
    }
}
