/*
 * Builds a ProcessingOptionsSet from JSON through the framework's bean helper and checks the Java
 * value each option type becomes. Building fails while the processingOption capability is neither
 * used nor listed. The test therefore resets the globals and expects that failure first, then sets
 * the capability and builds again.
 */
package com.oracle.e1.jdemf;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ProcessingOptionsTest {
    /**
     * Each option has a numeric type and a string value. The types used are 1, 2, 9, 11, 15, 55
     * and 99, and blank holds only spaces.
     */
    private static final String JSON =
        "{application:P43081,version:ZJDE0001,processingOptions:{text:{type:1,value:ABC},flag:{type:2,value:Y},"
        + "amount:{type:9,value:'12.50'},day:{type:11,value:'20240131'},notADay:{type:11,value:'7'},"
        + "count:{type:15,value:'42'},stamp:{type:55,value:'UTC20240131123045'},other:{type:99,value:x},"
        + "blank:{type:1,value:'  '}}}";

    @Test
    public void typedValuesOfASetFilledFromJSON() throws Exception {
        ServerFixture.resetGlobals();
        try {
            JSONBeanSerializationHelper.fromJSON(ProcessingOptionsSet.class, JSON);
            fail("made without the processingOption capability");
        } catch (Exception e) {
            // The CapabilityException arrives wrapped by the helper, so its cause is what gets
            // checked.
            assertTrue(e.getCause() instanceof CapabilityException);
        }
        ApplicationGlobals.getInstance().setUsedCapabilities("processingOption");
        Capability capability = new Capability();
        capability.setName("processingOption");
        ApplicationGlobals.getInstance().setCapabilityList(new Capability[] { capability });

        ProcessingOptionsSet set =
            (ProcessingOptionsSet) JSONBeanSerializationHelper.fromJSON(ProcessingOptionsSet.class, JSON);
        assertEquals("ZJDE0001", set.getVersion());
        assertEquals("ABC", set.getOptionValue("text"));
        assertEquals("Y", set.getOptionValue("flag"));
        assertEquals(new BigDecimal("12.50"), set.getOptionValue("amount"));
        assertEquals(new SimpleDateFormat("yyyyMMdd").parse("20240131"), set.getOptionValue("day"));
        // The type 11 value '7' is not an eight-digit yyyyMMdd value, and it comes back as the
        // integer 7 rather than a date.
        assertEquals(7, set.getOptionValue("notADay"));
        assertEquals(42, set.getOptionValue("count"));
        // The type 55 value carries its time zone in front, UTC here, and the resulting Calendar
        // keeps that zone.
        Calendar stamp = (Calendar) set.getOptionValue("stamp");
        assertEquals(TimeZone.getTimeZone("UTC"), stamp.getTimeZone());
        assertEquals(2024, stamp.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, stamp.get(Calendar.MONTH));
        assertEquals(31, stamp.get(Calendar.DAY_OF_MONTH));
        assertEquals(12, stamp.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, stamp.get(Calendar.SECOND));
        // The unknown type 99 leaves the value as its plain string.
        assertEquals("x", set.getOptionValue("other"));
        // Both a blank value and an absent name give null, and getOptionType also gives null for
        // an absent name.
        assertNull(set.getOptionValue("blank"));
        assertNull(set.getOptionValue("missing"));
        assertEquals(Integer.valueOf(9), set.getOptionType("amount"));
        assertNull(set.getOptionType("missing"));
    }
}
