import java.util.ArrayList;

public class CSVReader {
   
   /**
    * Splits one line of the download on commas and returns its fields without their enclosing
    * double quotes, so "a","b,c","" gives a, b,c and an empty field. A comma inside a quoted field
    * stays in the field, a doubled quote inside a quoted field is one quote, and empty fields are
    * kept, a trailing one too.
    */
   static String [] splitLine(String line) {
      ArrayList<String> fields = new ArrayList<String>();
      String field = "";
      boolean inQuotes = false;
      for (int i = 0; i < line.length(); i++) {
         char c = line.charAt(i);
         if (inQuotes) {
            if (c != '"') {
               field += c;
            }
            //a doubled quote is one quote
            else if (i+1 < line.length() && line.charAt(i+1) == '"') {
               field += c;
               i++;
            }
            else {
               inQuotes = false;
            }
         }
         else if (c == '"') {
            inQuotes = true;
         }
         else if (c == ',') {
            fields.add(field);
            field = "";
         }
         else {
            field += c;
         }
      }
      fields.add(field);
      return fields.toArray(new String[0]);
   }
}
