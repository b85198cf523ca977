/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ixnovik.dtccustomer.views.onboarding;

public class OnboardingViewModel {
}
