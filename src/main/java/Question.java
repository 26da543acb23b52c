/**
 * Holds one question's id, text and point value, plus a 1-based number parsed from the id that
 * picks the question's score slot; main prints a sample.
 */
public class Question {
   private String id;
   private String question;
   private double points;
   private int idNumber;  //which question (from 1 to n)
   
   /**
    * The number is the integer after the id's last space, so "Question ID 1" gives 1; with no
    * space the whole id is parsed, and a non-integer tail throws NumberFormatException.
    */
   Question(String id, String question, double points) {
      this.id = id;
      this.question = question;
      this.points = points;
      //turn the ID number into an int
      this.idNumber = Integer.parseInt(id.substring(id.lastIndexOf(' ')+1));
   }
   
   public String getId() {
      return id;
   }
   public String getQuestion() {
      return question;
   }
   public double getPoints() {
      return points;
   }
   public int getIdNumber() {
      return idNumber;
   }
   
   @Override
   public String toString() {
      return id + ", " + points + " points: \"" + question + "\"";
   }

   public static void main(String[] args) {
      Question q = new Question("Question ID 1", "Who's there?", 2.5);
      System.out.println(q);
      System.out.println(q.idNumber); 
   }
}
