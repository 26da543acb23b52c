/*
 * Checks end to end that BlackboardResultSort.main sorts a quoted download into a question list
 * and a per-user score table. It writes downloadlong.csv, runs main with no arguments, then
 * compares questions.csv and users.csv line by line.
 */
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class BlackboardResultSortTest {
   
   //runs in surefire's working directory under target/, where main reads and writes
   @Test
   public void sortsDownloadIntoQuestionsAndUsers() throws Exception {
      // Rows mix user and question order and include a quoted comma, doubled quotes and an empty
      // score.
      String download = "\"Username\",\"Last Name\",\"First Name\",\"Question ID\",\"Question\","
            + "\"Answer\",\"Points Possible\",\"Question Score\"\n"
            + "\"u2\",\"Jones\",\"Bob\",\"Question ID 2\",\"Pick a, b or c\",\"b\",\"1\",\"1\"\n"
            + "\"u1\",\"Smith\",\"Alice\",\"Question ID 1\",\"Who's there?\",\"me\",\"2.5\",\"\"\n"
            + "\"u1\",\"Smith\",\"Alice\",\"Question ID 2\",\"Pick a, b or c\",\"a\",\"1\",\"0\"\n"
            + "\"u2\",\"Jones\",\"Bob\",\"Question ID 1\",\"Who's there?\",\"you\",\"2.5\",\"2.5\"\n"
            + "\"u3\",\"O\"\"Neil\",\"Cy\",\"Question ID 3\",\"Say \"\"hi\"\", then go\",\"x\",\"1\",\"1\"\n";
      // The download is written as UTF-16, while the outputs are read back as UTF-8.
      Files.write(Paths.get("downloadlong.csv"), download.getBytes(StandardCharsets.UTF_16));
      
      BlackboardResultSort.main(new String[0]);
      
      // Questions keep first-seen order, and points such as 1 come back as 1.0.
      assertEquals(Arrays.asList(
            "\"Question ID\",\"Points\",\"Question\"",
            "\"Question ID 2\",\"1.0\",\"Pick a, b or c\"",
            "\"Question ID 1\",\"2.5\",\"Who's there?\"",
            "\"Question ID 3\",\"1.0\",\"Say \"\"hi\"\", then go\""),
            Files.readAllLines(Paths.get("questions.csv")));
      // Users keep first-seen order, score columns follow the question numbers, and empty or
      // missing scores become 0.0.
      assertEquals(Arrays.asList(
            "\"Username\",\"Last Name\",\"First Name\",\"Q01\",\"Q02\",\"Q03\"",
            "\"u2\",\"Jones\",\"Bob\",\"2.5\",\"1.0\",\"0.0\"",
            "\"u1\",\"Smith\",\"Alice\",\"0.0\",\"0.0\",\"0.0\"",
            "\"u3\",\"O\"\"Neil\",\"Cy\",\"0.0\",\"0.0\",\"1.0\""),
            Files.readAllLines(Paths.get("users.csv")));
   }
}
