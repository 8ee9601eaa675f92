// Stand-in for the BoomMenu library (com.nightonke:boommenu): only the Builder, whose setters keep
// what they are given in its fields; no button is built or drawn.
package com.nightonke.boommenu.BoomButtons;

public final class TextInsideCircleButton {

    private TextInsideCircleButton() {
    }

    public static final class Builder {

        public int normalImageRes;
        public int normalTextRes;
        public int pieceColor;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalTextRes(int normalTextRes) {
            this.normalTextRes = normalTextRes;
            return this;
        }

        public Builder pieceColor(int pieceColor) {
            this.pieceColor = pieceColor;
            return this;
        }
    }
}
