/*
 * Holds one filter option as a label to show and a value to send, plus a selection flag that can
 * change. It is Serializable so that a serialized FilterBean can carry its options.
 */
package com.soldenex.buchouthings.model;

/**
 * One option of a filter group; choose is the view's selection state.
 */
public class FilterItemsBean implements java.io.Serializable {

    private String dictLabel;
    private String dictValue;
    /**
     * A new option starts unselected, because a boolean field defaults to false.
     */
    private boolean choose;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
