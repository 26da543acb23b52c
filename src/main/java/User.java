/**
 * Holds one user's username and names plus a fixed-length array of scores indexed from 0, one slot
 * per question, with unset slots reading as 0.0; main builds a sample with 20 slots and sets and
 * reads slot 10.
 */
public class User {
   private String userName;
   private String lastName;
   private String firstName;
   private double [] scores;
   
   User(String userName, String lastName, String firstName, int scoreSize) {
      this.userName = userName;
      this.lastName = lastName;
      this.firstName = firstName;
      this.scores = new double[scoreSize];
   }
   
   public String getUserName() {
      return userName;
   }
   public String getLastName() {
      return lastName;
   }
   public String getFirstName() {
      return firstName;
   }
   
   /**
    * idx must be from 0 to scoreSize-1; any other value throws ArrayIndexOutOfBoundsException.
    */
   public double getScore(int idx) {
      return scores[idx];
   }
   public void setScore(int idx, double score) {
      scores[idx] = score;
   }
   
   @Override
   public String toString() {
      return "User " + userName + ": " + lastName + ", " + firstName;
   }
   
   public static void main(String[] args) {
      User u = new User("1234", "Smith", "Alice", 20);
      System.out.println(u);
      u.setScore(10, 2.5);
      System.out.println(u.getScore(10));
   }

}
