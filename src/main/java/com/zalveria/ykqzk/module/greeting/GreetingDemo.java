/*
 * Holds a second set of independent demo routines with no fields and no calls between methods.
 * Static greeting methods print Hello and ignore their arguments. Instance methods compare
 * successive clock reads and print one of three messages, throw a checked exception wrapped in a
 * RuntimeException, build a Date from a single clock read, or loop ten times without effect.
 * Because the copies within each kind have identical bodies, a change to one kind's behaviour has
 * to be made in every copy to keep them alike.
 */
package com.zalveria.ykqzk.module.greeting;

import java.util.Date;

public class GreetingDemo {
    /**
     * The args parameter is never read, so any array, including null, is accepted. The call only
     * writes Hello and a line separator to standard output.
     */
    public static void sayGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayGreetingOne, and so are the rest up to sayGreetingEleven.
     */
    public static void sayGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into currentTime and then makes each comparison against a new read.
     */
    public void printTimeDirectionAltOne() {
        long currentTime = System.currentTimeMillis();
        // The first branch is taken only when a later read is smaller, which needs the wall clock
        // to be moved back between the two reads.
        if (System.currentTimeMillis() < currentTime)
                System.out.println("Time travelling, woo hoo!");
        else
                if (System.currentTimeMillis() == currentTime)
                        System.out.println("Time stood still!");
                else
                        System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends in a RuntimeException, so code after a call to it runs only inside a catch or
     * finally.
     */
    public void throwAndWrapAltOne() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                // Storing e in ex changes nothing, because the wrapper is built from it right away
                // and thrown.
                ex = e;
                // Wrapping keeps the checked Exception as the cause while letting the method omit
                // a throws clause.
                throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrapping as throwAndWrapAltOne, and the same cause message, Failed.
     */
    public void throwAndWrapAltTwo() {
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
     * Same three-way clock comparison as printTimeDirectionAltOne, with up to three reads.
     */
    public void printTimeDirectionAltTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
                System.out.println("Time travelling, woo hoo!");
        else
                if (System.currentTimeMillis() == currentTime)
                        System.out.println("Time stood still!");
                else
                        System.out.println("Ok, time still moving forward");
    }

    public void throwAndWrapAltThree() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    public void throwAndWrapAltFour() {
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
     * Ten passes of i from 0 to 9 in which continue skips nothing, so the call has no observable
     * effect.
     */
    public void spinLoopAltOne() { for (int i = 0; i < 10; i++) { continue; } }

    public void throwAndWrapAltFive() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    public void spinLoopAltTwo() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * One clock read wrapped in a new Date, so repeated calls never share an instance.
     */
    public Date currentDateAltOne() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * Same as currentDateAltOne.
     */
    public Date currentDateAltTwo() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * Throws a RuntimeException around a checked Exception, just like the other wrap methods.
     */
    public void throwAndWrapAltSix() {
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
     * Builds the Date from a single read, so its value is one instant rather than a mix of reads.
     */
    public Date currentDateAltThree() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void throwAndWrapAltSeven() {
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
     * A fresh Date holding the current millisecond.
     */
    public Date currentDateAltFour() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public Date currentDateAltFive() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * The inner exception is created and caught within the same method, so the wrapper's cause
     * always has the message Failed.
     */
    public void throwAndWrapAltEight() {
        Exception ex = null;
        try {
                throw new Exception("Failed");
        }
        catch (Exception e) {
                ex = e;
                throw new RuntimeException(ex);
        }
    }

    public Date currentDateAltSix() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    /**
     * Exactly one message is printed, and which one depends on whether the clock moved between
     * reads.
     */
    public void printTimeDirectionAltThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
                System.out.println("Time travelling, woo hoo!");
        else
                if (System.currentTimeMillis() == currentTime)
                        System.out.println("Time stood still!");
                else
                        System.out.println("Ok, time still moving forward");
    }

    public void printTimeDirectionAltFour() {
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
     * Same single-read construction as currentDateAltOne.
     */
    public Date currentDateAltSeven() {
        long currentTime = System.currentTimeMillis();
        Date now = new Date(currentTime);
        return now;
    }

    public void throwAndWrapAltNine() {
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
     * Equal, later and earlier second reads pick the three messages in turn.
     */
    public void printTimeDirectionAltFive() {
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
     * No output and no state change after ten passes.
     */
    public void spinLoopAltThree() { for (int i = 0; i < 10; i++) { continue; } }

    public void throwAndWrapAltTen() {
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
     * Callers that catch RuntimeException can unwrap the Failed exception through getCause().
     */
    public void throwAndWrapAltEleven() {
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
     * Same empty ten-pass loop as spinLoopAltOne.
     */
    public void spinLoopAltFour() { for (int i = 0; i < 10; i++) { continue; } }

    /**
     * Like every wrap method here, this never returns normally.
     */
    public void throwAndWrapAltTwelve() {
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
     * The equality branch can fall through to the forward message if a tick lands between the
     * second and third reads.
     */
    public void printTimeDirectionAltSix() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
                System.out.println("Time travelling, woo hoo!");
        else
                if (System.currentTimeMillis() == currentTime)
                        System.out.println("Time stood still!");
                else
                        System.out.println("Ok, time still moving forward");
    }

}
