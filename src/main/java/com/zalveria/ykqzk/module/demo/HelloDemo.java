/*
 * Holds standalone demo routines that share no state. Static methods print a greeting, and
 * instance methods build a Date from the clock, compare successive clock reads, throw a wrapped
 * exception, or run an empty counted loop. No method calls another, so they can run in any order
 * and any number of times. Each kind appears as several copies with identical bodies that differ
 * only in name, so a change meant for one kind has to be repeated in every copy.
 */
package com.zalveria.ykqzk.module.demo;

import java.util.Date;

public class HelloDemo {
    /**
     * args is never read, so null or an empty array both work. The method writes Hello plus the
     * platform line separator to standard output, and sayHelloTwo through sayHelloEight below do
     * exactly the same.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the inner
     * exception, with message Failed, through getCause().
     */
    public void throwAndWrapOne() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // ex only carries the caught exception into the wrapper as its cause and is read
            // nowhere else.
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    /**
     * i runs from 0 to 9 and continue just starts the next pass, so the call returns after ten
     * passes with no output and no state change.
     */
    public void spinLoopOne() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * The clock is read once and that millisecond count is wrapped, so the Date matches a single
     * instant. Each call builds a new, mutable Date, so a caller that changes it affects no other
     * caller.
     */
    public Date currentDateOne() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * The first clock read is kept in currentTime and compared with fresh reads taken inside each
     * condition, so each message depends on how the clock moves between calls.
     */
    public void printTimeDirectionOne() {
        long currentTime = System.currentTimeMillis();
        // A second read below the first happens when the system clock is set back, because
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public void spinLoopTwo() { for (int i = 0; i < 10; i++) { continue; } }

    public void spinLoopThree() { for (int i = 0; i < 10; i++) { continue; } }

    public void printTimeDirectionTwo() {
        long currentTime = System.currentTimeMillis();
        // The equality test takes a third read, so a tick between reads decides the message. With
        // currentTime 1000, a second read of 1000 skips the first branch, and a third read of 1001
        // prints the moving-forward line rather than Time stood still.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Same single-read construction as currentDateOne.
     */
    public Date currentDateTwo() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void spinLoopFour() { for (int i = 0; i < 10; i++) { continue; } }

    public Date currentDateThree() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void printTimeDirectionThree() {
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
     * Like throwAndWrapOne, this always ends by throwing a RuntimeException whose cause has the
     * message Failed.
     */
    public void throwAndWrapTwo() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten empty passes as spinLoopOne.
     */
    public void spinLoopFive() { for (int i = 0; i < 10; i++) { continue; } }

    public Date currentDateFour() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void throwAndWrapThree() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    public void printTimeDirectionFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public Date currentDateFive() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void throwAndWrapFour() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns after ten empty passes with nothing observable.
     */
    public void spinLoopSix() { for (int i = 0; i < 10; i++) { continue; } }

    public void printTimeDirectionFive() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    public Date currentDateSix() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public Date currentDateSeven() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public Date currentDateEight() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void spinLoopSeven() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * The caught exception becomes the cause, so its stack trace still shows up under the wrapper.
     */
    public void throwAndWrapFive() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    public void throwAndWrapSix() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    public void throwAndWrapSeven() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Up to three clock reads, the same as printTimeDirectionOne.
     */
    public void printTimeDirectionSix() {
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
     * Ten empty passes with no output.
     */
    public void spinLoopEight() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * A fresh Date for one clock read.
     */
    public Date currentDateNine() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * The else-if reads the clock again, so exactly one of the three lines is printed for each
     * call.
     */
    public void printTimeDirectionSeven() {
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
     * Returns a new Date for the current millisecond, just like currentDateOne.
     */
    public Date currentDateTen() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

}
