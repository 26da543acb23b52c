/*
 * Turns a long-form results download, with one row per user and question, into two CSV files: a
 * list of distinct questions, and a grid with one row per user and one score column per question.
 * sortResults sets the order of work. All lines are read into downloadLines, readQuestions builds
 * the question list from them, and readUsers then creates users and fills in their scores.
 * readUsers relies on the question list already being complete, because each user's score array is
 * sized from it.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Scanner;

public class BlackboardResultSort {
   /**
    * Filled by readUsers in the order each username first appears; the users file prints its rows
    * in this order.
    */
   ArrayList<User> users;
   /**
    * One Question per distinct question text; its size fixes how many score columns every user
    * has.
    */
   ArrayList<Question> questions;
   /**
    * Every raw line of the download, including the header row, which both readers skip by starting
    * at index 1.
    */
   ArrayList<String> downloadLines;
   
   final String DOWNLOAD_FILENAME = "downloadlong.csv";
   final String QUESTIONS_FILENAME = "questions.csv";
   final String USERS_FILENAME = "users.csv";
   
   BlackboardResultSort() {
      users = new ArrayList<User>();
      questions = new ArrayList<Question>();
      downloadLines = new ArrayList<String>();
   }
   
   /**
    * Order matters: readUsers looks up each row's question and sizes score arrays from
    * questions.size(), so readQuestions must first run over the whole download.
    */
   void sortResults() throws IOException {
      readDownloadFile();
      readQuestions();
      readUsers();
      writeQuestionsFile();
      writeUsersFile();
   }
   
   //Assumes the format for the download:
   //[0] Username, [1] Last Name, [2] First Name, [3] Question Id, [4] Question, 
   //[6] Points Possible, [7] Question Score
   void readDownloadFile() throws IOException {
      File file = new File(DOWNLOAD_FILENAME);
      
      //this version of the download uses UTF-16
      Scanner scan = new Scanner(file, "UTF-16");
      while (scan.hasNextLine()) {
         downloadLines.add(scan.nextLine());
      }
      scan.close();
   }
   
   void readQuestions() {
      // Questions are matched by text, so a repeated question keeps the id and points from the
      // first row that had it.
      for (int i = 1; i < downloadLines.size(); i++) {
         String [] splitLine = CSVReader.splitLine(downloadLines.get(i));
         String text = splitLine[4];
         Question q = getQuestionByText(text);
         //new question
         if (q == null) {
            String id = splitLine[3];
            // A non-numeric points cell throws NumberFormatException and stops the run.
            double points = Double.valueOf( splitLine[6]);
            q = new Question(id, text, points);
            questions.add(q);
         }
      }
   }
   
   void readUsers() {
      for (int i = 1; i < downloadLines.size(); i++) {
         String [] splitLine = CSVReader.splitLine(downloadLines.get(i));
         String userName = splitLine[0];
         User u = getUserByName(userName);
         //new user
         if (u == null) {
            String lastName = splitLine[1];
            String firstName = splitLine[2];
            // Every user gets a slot for every question, and a slot with no matching row keeps the
            // default 0.0.
            int scoreSize = questions.size();
            u = new User(userName, lastName, firstName, scoreSize);
            users.add(u);
         }
         
         String questionText = splitLine[4];
         Question q = getQuestionByText(questionText);
         // The question is always found, because readQuestions added every text from these same
         // rows; its idNumber must be between 1 and the number of distinct questions, or setScore
         // throws ArrayIndexOutOfBoundsException.
         int idNumber = q.getIdNumber();
         String scoreText = splitLine[7];
         // An empty score cell counts as 0, so a blank and a real zero look the same in the
         // output.
         double score = scoreText.length() > 0 ? Double.valueOf(scoreText) : 0;
         u.setScore(idNumber-1, score);  //question idNumbers are 1-based
      }
   }
   
   /**
    * Linear search by exact text; the null it returns when nothing matches is how readQuestions
    * spots a new question.
    */
   Question getQuestionByText(String text) {
      for (Question q : questions) {
         if (q.getQuestion().equals(text)) {
            return q;
         }
      }
      return null;
   }
   
   /**
    * Same linear search on username; null signals a new user to readUsers.
    */
   User getUserByName(String userName) {
      for (User u : users) {
         if (u.getUserName().equals(userName)) {
            return u;
         }
      }
      return null;
   }
   
   void writeQuestionsFile() throws IOException {
      FileWriter fw = new FileWriter(QUESTIONS_FILENAME);
      PrintWriter printOut = new PrintWriter(fw);
      printOut.println(makeLineForCSV("Question ID", "Points", "Question"));
      for (Question q : questions) {
         printOut.println(makeLineForCSV(q.getId(), String.valueOf(q.getPoints()), q.getQuestion()));
      }
      // Closing the PrintWriter flushes the buffered lines and closes the FileWriter under it.
      printOut.close();
   }
   
   void writeUsersFile() throws IOException {
      FileWriter fw = new FileWriter(USERS_FILENAME);
      PrintWriter printOut = new PrintWriter(fw);
      
      String header = makeLineForCSV("Username", "Last Name", "First Name");
      for (int i = 0; i < questions.size(); i++) {
         // Columns are labelled with the number i+1, padded to two digits, so three questions give
         // "Q01","Q02","Q03"; column Qk holds the score at index k-1, which is the question whose
         // idNumber is k.
         header += ",\"Q" + String.format("%02d", i+1) + "\"";
      }
      printOut.println(header);
      
      for (User u : users) {
         String data = makeLineForCSV(u.getUserName(), u.getLastName(), u.getFirstName());
         for (int i = 0; i < questions.size(); i++) {
            // Scores are quoted but not passed through makeLineForCSV, because a double's text
            // never contains a quote.
            data += ",\"" + u.getScore(i) + "\""; 
         }
         printOut.println(data);
      }
      printOut.close();
   }
   
   /**
    * Wraps each value in double quotes, doubling any quote inside, and joins them with commas, so
    * ("a", "b") gives "a","b". No values give an empty string.
    */
   String makeLineForCSV(String ... list) {
      String s = "";
      for (int i = 0; i < list.length; i++) {
         s += "\"" + list[i].replace("\"", "\"\"") + "\"";
         if (i < list.length-1) {
            s += ",";
         }
      }
      return s;
   }
   
   public static void main(String[] args) throws IOException {
      BlackboardResultSort b =  new BlackboardResultSort(); 
      b.sortResults();
   }
}
