/*
 * EditText that keeps its own record of every TextWatcher it is given, so that all of them can be
 * detached at once. It also pushes a collapsed caret to the end of the text. Each watcher goes
 * both into a private list and to the platform. clearTextChangedListeners walks that list, removes
 * each watcher from the platform and then drops the list.
 */
package com.soldenex.buchouthings.weight;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class ExtendedEditText extends EditText {
    /**
     * Null until the first watcher is added, and null again after a clear. It keeps duplicates if
     * the same watcher is added twice, and a remove takes out only the first copy.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public ExtendedEditText(Context context) {
            super(context);
            }

public ExtendedEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            }


public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            }

@Override
public void addTextChangedListener(TextWatcher watcher) {
        if(mListeners == null) {
        mListeners = new ArrayList<TextWatcher>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
        }

@Override
public void removeTextChangedListener(TextWatcher watcher) {
        if(mListeners!= null) {
        int i = mListeners.indexOf(watcher);
        if(i >= 0) {
        mListeners.remove(i);
        }
        }
        super.removeTextChangedListener(watcher);
        }

public void clearTextChangedListeners() {
        if(mListeners != null) {
        for(TextWatcher watcher : mListeners) {
        // This calls super rather than this class's own remover. The override would remove from
        // mListeners during this loop, which can throw ConcurrentModificationException.
        super.removeTextChangedListener(watcher);
        }
        mListeners.clear();
        mListeners = null;
        }
        }

@Override
protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);

    if (selStart == selEnd) { // 无选择范围时光标始终移到末尾
        if (getText() == null) {
            setSelection(0);
        } else {
            // Example: tapping between 1 and 2 of "123" gives selStart 1, and the caret is then
            // set to 3.
            setSelection(getText().length());
        }
    }
}
}
