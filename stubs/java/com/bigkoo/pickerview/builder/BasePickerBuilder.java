// Stand-in for Android-PickerView: the title bar and dialog settings both pickers' builders share (each setter returns the builder).
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.view.BasePickerView;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final BasePickerView.Style mStyle = new BasePickerView.Style();

    public B setTitleText(String text) {
        mStyle.title = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        mStyle.cancelText = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        mStyle.submitText = text;
        return (B) this;
    }

    public B setTitleSize(int sizeSp) {
        mStyle.titleSize = sizeSp;
        return (B) this;
    }

    public B setSubCalSize(int sizeSp) {
        mStyle.buttonSize = sizeSp;
        return (B) this;
    }

    public B setContentTextSize(int sizeSp) {
        mStyle.contentSize = sizeSp;
        return (B) this;
    }

    public B setTitleColor(int color) {
        mStyle.titleColor = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        mStyle.submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        mStyle.cancelColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        mStyle.titleBgColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        mStyle.bgColor = color;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        mStyle.outSideCancelable = cancelable;
        return (B) this;
    }

    /** true: a centred dialog; false: a dialog at the bottom of the screen. */
    public B isDialog(boolean dialog) {
        mStyle.dialog = dialog;
        return (B) this;
    }
}
