// Stand-in for CookieCutter (com.adamstyrc.cookiecutter:cookie-cutter, which no registry serves):
// the shape of the cut-out.
package com.adamstyrc.cookiecutter;

public enum CookieCutterShape {
    CIRCLE, SQUARE
}
