// Stand-in for the BoomMenu library (com.nightonke:boommenu): only the Builder, whose setters keep
// what they are given in its fields; no button is built or drawn.
package com.nightonke.boommenu.BoomButtons;

import android.graphics.Rect;

public final class TextOutsideCircleButton {

    private TextOutsideCircleButton() {
    }

    /**
     * Setters store their arguments unchecked and return this. In the library, this Builder is a
     * type BoomMenuButton.addBuilder accepts, but this one extends nothing.
     */
    public static final class Builder {

        public int normalImageRes;
        public String normalText;
        public boolean rippleEffect;
        public int textSize;
        public int normalColor;
        public int normalColorRes;
        public int highlightedColorRes;
        public Rect imagePadding;
        public int pieceColor;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder rippleEffect(boolean rippleEffect) {
            this.rippleEffect = rippleEffect;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder normalColorRes(int normalColorRes) {
            this.normalColorRes = normalColorRes;
            return this;
        }

        public Builder highlightedColorRes(int highlightedColorRes) {
            this.highlightedColorRes = highlightedColorRes;
            return this;
        }

        public Builder imagePadding(Rect imagePadding) {
            this.imagePadding = imagePadding;
            return this;
        }

        public Builder pieceColor(int pieceColor) {
            this.pieceColor = pieceColor;
            return this;
        }
    }
}
