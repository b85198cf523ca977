// Stand-in for CookieCutter (com.adamstyrc.cookiecutter:cookie-cutter, which no registry serves):
// the cut-out's settings.
package com.adamstyrc.cookiecutter;

public class CookieCutterParams {
    private CookieCutterShape shape = CookieCutterShape.CIRCLE;
    private final Runnable onChange;

    CookieCutterParams(Runnable onChange) {
        this.onChange = onChange;
    }

    public CookieCutterShape getShape() {
        return shape;
    }

    public void setShape(CookieCutterShape shape) {
        this.shape = shape == null ? CookieCutterShape.CIRCLE : shape;
        onChange.run();
    }
}
