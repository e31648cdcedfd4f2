/*
 * Holds a third set of demo routines with no fields and no calls between members. Static methods
 * print Hello and ignore args. Instance methods classify clock movement from up to three
 * successive reads, run ten-pass loops with no effect, return a new Date for a single clock read,
 * or throw a checked exception wrapped in a RuntimeException. Copies within each kind have
 * identical bodies, so callers can use any of them and get the same behaviour.
 */
package com.zalveria.ykqzk.module.greeting;

import java.util.Date;

public class GreetingDemoAlt {
    /**
     * args is unused, so null is accepted. This writes Hello and a newline to standard output, and
     * so do sayGreetingAltTwo through sayGreetingAltSeven.
     */
    public static void sayGreetingAltOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingAltSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first read is held fixed, and each condition then takes a new read to compare against
     * it.
     */
    public void printTimeDirectionAltBOne() {
        long currentTime = System.currentTimeMillis();
        // This branch needs a later read below the first, which happens when the system clock is
        // set back.
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    public void printTimeDirectionAltBTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    /**
     * i counts 0 to 9, and continue ends each pass with nothing done.
     */
    public void spinLoopAltBOne() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * Same as spinLoopAltBOne.
     */
    public void spinLoopAltBTwo() { for (int i = 0; i < 10; i++) { continue; } }

    public void printTimeDirectionAltBThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    public void spinLoopAltBThree() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * A single clock read turned into a new Date, so each caller gets its own mutable object.
     */
    public Date currentDateAltBOne() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void printTimeDirectionAltBFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    public void spinLoopAltBFour() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopAltBFive() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * Always throws. The checked Exception with message Failed ends up as the cause of the
     * RuntimeException that leaves the method.
     */
    public void throwAndWrapAltBOne() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                // ex only hands the caught exception to the wrapper.
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapping as throwAndWrapAltBOne.
     */
    public void throwAndWrapAltBTwo() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current millisecond.
     */
    public Date currentDateAltBTwo() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public Date currentDateAltBThree() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void throwAndWrapAltBThree() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one of the three messages for each call.
     */
    public void printTimeDirectionAltBFive() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    public void throwAndWrapAltBFour() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty passes and no observable effect.
     */
    public void spinLoopAltBSix() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * Up to three clock reads, as in printTimeDirectionAltBOne.
     */
    public void printTimeDirectionAltBSix() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
             System.out.println("Time travelling, woo hoo!");
        else
             if (System.currentTimeMillis() == currentTime)
                  System.out.println("Time stood still!");
             else
                  System.out.println("Ok, time still moving forward");
    }

    public void spinLoopAltBSeven() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopAltBEight() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopAltBNine() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopAltBTen() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopAltBEleven() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * One clock read, so the Date never mixes two instants.
     */
    public Date currentDateAltBFour() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void spinLoopAltBTwelve() { for (int i = 0; i < 10; i++) { continue; } }

    public Date currentDateAltBFive() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * Code calling this needs a catch to keep going, because no path returns.
     */
    public void throwAndWrapAltBFive() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * Same empty loop as the other spin methods.
     */
    public void spinLoopAltBThirteen() { for (int i = 0; i < 10; i++) { continue; } }

    public void throwAndWrapAltBSix() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    /**
     * A fresh Date each call.
     */
    public Date currentDateAltBSix() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public Date currentDateAltBSeven() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * Throws a RuntimeException whose cause has the message Failed, like every wrap method here.
     */
    public void throwAndWrapAltBSeven() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

}
