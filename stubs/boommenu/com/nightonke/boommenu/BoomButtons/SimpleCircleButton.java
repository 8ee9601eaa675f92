// Stand-in for the BoomMenu library (com.nightonke:boommenu): only the Builder, whose setters keep
// what they are given in its fields; no button is built or drawn.
package com.nightonke.boommenu.BoomButtons;

public final class SimpleCircleButton {

    private SimpleCircleButton() {
    }

    public static final class Builder {

        public int normalImageRes;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }
    }
}
