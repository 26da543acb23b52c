/*
 * Checks what the sample main methods of Question and User print. System.out is pointed at a byte
 * buffer before each test and put back after it, so the buffer holds only that test's output.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SampleMainsTest {
   private final PrintStream systemOut = System.out;
   private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
   
   @Before
   public void capture() {
      System.setOut(new PrintStream(printed, true));
   }
   
   @After
   public void restore() {
      System.setOut(systemOut);
   }
   
   @Test
   public void questionPrintsItselfAndItsIdNumber() {
      Question.main(new String[0]);
      // Each expected line ends in \n, the separator println writes on Unix-like systems.
      assertEquals("Question ID 1, 2.5 points: \"Who's there?\"\n1\n", printed.toString());
   }
   
   @Test
   public void userPrintsItselfAndTheScoreItSet() {
      User.main(new String[0]);
      assertEquals("User 1234: Smith, Alice\n2.5\n", printed.toString());
   }
}
