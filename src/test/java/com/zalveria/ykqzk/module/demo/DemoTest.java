/*
 * Captures standard output while calling the demo helpers, then checks the printed lines, the
 * returned date and the wrapped exception.
 */
package com.zalveria.ykqzk.module.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalveria.ykqzk.module.greeting.GreetingDemo;
import com.zalveria.ykqzk.module.greeting.GreetingDemoAlt;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import org.junit.Test;

public class DemoTest {

    @Test
    public void demoCallsPrintReturnAndThrow() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The autoflushing stream is swapped back in finally, so later tests print to the real
        // console even if a call throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            HelloDemo.sayHelloOne(null);
            GreetingDemo.sayGreetingOne(new String[0]);
            GreetingDemoAlt.sayGreetingAltOne(null);
            new HelloDemo().printTimeDirectionOne();
        } finally {
            System.setOut(out);
        }
        // \R splits on any line break, so the check holds whatever separator the platform writes.
        String[] lines = buffer.toString().split("\\R");
        assertEquals("Hello", lines[0]);
        assertEquals("Hello", lines[1]);
        assertEquals("Hello", lines[2]);
        // The fourth line depends on the clock, so either message passes; the line itself serves
        // as the failure message.
        assertTrue(lines[3], lines[3].equals("Time stood still!")
                || lines[3].equals("Ok, time still moving forward"));

        long before = System.currentTimeMillis();
        Date now = new GreetingDemo().currentDateAltOne();
        // The date must fall between the times read just before and just after the call.
        assertTrue(now.getTime() >= before && now.getTime() <= System.currentTimeMillis());

        try {
            new HelloDemo().throwAndWrapOne();
            fail("throwAndWrapOne returned");
        } catch (RuntimeException e) {
            // The thrown exception must wrap a cause whose message is Failed.
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}
