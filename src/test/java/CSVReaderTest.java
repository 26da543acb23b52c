import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CSVReaderTest {
   
   @Test
   public void splitsOnCommasOutsideQuotes() {
      //quoted comma, doubled quote, empty fields in the middle and at the end
      assertArrayEquals(new String [] {"u1", "a, b", "say \"hi\"", "", "2.5", ""},
            CSVReader.splitLine("\"u1\",\"a, b\",\"say \"\"hi\"\"\",\"\",2.5,\"\""));
      assertArrayEquals(new String [] {"a", "", "b", ""}, CSVReader.splitLine("a,,b,"));
   }
}
