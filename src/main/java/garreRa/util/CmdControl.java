/*
 * Launches external programs from Java: a web browser for a URL, and the haRVey solver on an SMT
 * file, whose last output line is mapped to an OPTipos value. invokeHarvey runs executeCmd to
 * capture the process's standard output as one string, then returnLines splits that into lines
 * before the final one is read. The platform is decided from the os.name property read once at
 * class load; on non-Windows systems no solver path is built.
 */
package garreRa.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class CmdControl {
   
   
    private static final String fileSep = System.getProperty("file.separator");
    private static final String lineSep = System.getProperty("line.separator");

    
    // Used to identify the windows platform.
    private static final String os = System.getProperty("os.name" );
    private static final String WIN_ID = "Windows";
    private static final String WIN_PATH = "rundll32";
    private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
    private static final String UNIX_PATH = "netscape";
    private static final String UNIX_FLAG = "-remote openURL";
    
   /**
    * Abre o navegador na url dada.
    * No Windows o comando usado e:
    * rundll32 url.dll,FileProtocolHandler url
    * @param url
    */
   public static void displayURL(String url) {
       // On Windows the command is fire-and-forget; elsewhere it waits for the remote-open attempt
       // and starts a new browser if that attempt exits nonzero.
       boolean windows = isWindowsPlatform();
       String cmd = null;
       try {     
           if (windows) {
               // cmd = 'rundll32 url.dll,FileProtocolHandler http://...'
               cmd = WIN_PATH + " " + WIN_FLAG + " " + url;
               // Runtime.exec(String) splits the command on whitespace, so the url reaches the
               // program as a single argument only if it contains no spaces.
               Runtime.getRuntime().exec(cmd);
           } else {              
               cmd = UNIX_PATH + " " + UNIX_FLAG + "(" + url + ")";
               Process p = Runtime.getRuntime().exec(cmd);
               try {
                   int exitCode = p.waitFor();
                   // A nonzero exit from the remote-open attempt triggers the fallback launch; the
                   // second process is not waited for.
                   if (exitCode != 0) {
                       // Command failed, start a new browser
                       // cmd = 'netscape http://...'
                       cmd = UNIX_PATH + " " + url;
                       p = Runtime.getRuntime().exec(cmd);
                   }
               } catch(InterruptedException x) {
                   System.err.println("Error bringing up browser, cmd='" +
                                      cmd + "'");
                   System.err.println("Caught: " + x);
               }
           }
       } catch(IOException x) {
           // couldn't exec browser
           System.err.println("Could not invoke browser, command=" + cmd);
           System.err.println("Caught: " + x);
       }
   } 
   
   /**
    * True only when os.name is present and begins with "Windows"; a null property yields false.
    */
   public static boolean isWindowsPlatform() {
       if (os != null && os.startsWith(WIN_ID))
           return true;
       else
           return false;
   }
   
   /**
    * Reads only standard output, one byte at a time until end of stream, casting each byte
    * straight to a char, so multi-byte characters are not decoded; standard error is not read and
    * the exit code is not checked.
    */
   public static String executeCmd(String cmd) throws IOException {
       Process p = Runtime.getRuntime().exec(cmd);
       InputStream in = p.getInputStream();
       int c;
       String output = "";
       while ((c = in.read()) != -1) {
           output += (char) c;
       }
       in.close();
       return output;
   }
   
   /**
    * StringTokenizer treats each character of the line separator as a delimiter and skips runs of
    * them, so "a\r\n\r\nb" gives ["a", "b"] and empty lines are dropped.
    */
   public static String[] returnLines(String texto) {
       StringTokenizer st = new StringTokenizer(texto, lineSep);
       List<String> list = new Vector<String>();
       while (st.hasMoreTokens()) 
           list.add(st.nextToken());       
       return list.toArray(new String[0]);
   }
   
   /** 
    * Invoca a ferramenta Harvey SMT Solver
    * @param file caminho de arquivo SMT  
    * @return resposta do Harvey (true,false,unknown)
    */
   public static OPTipos invokeHarvey(String file) {
	   final String UNSAT   = "unsat";
	   final String SAT     = "sat";
	   final String UNKNOWN = "unknown";
       // Stays OP_NCHECADA unless the last output line exactly matches one of the three replies;
       // an IOException also leaves it unchanged.
       OPTipos resposta     = OPTipos.OP_NCHECADA;
       boolean windows      = isWindowsPlatform();
       String cmd;
       try {
           if (windows) {                            
               cmd = ".\\tp\\harvey\\win\\rv " + file;
           }
           else {
               cmd = "cannot execute on linux";
           }
           String output = executeCmd(cmd);
           // Example: output "x\r\nsat\r\n" on Windows splits into ["x", "sat"], so the last line
           // is "sat" and OP_CHECADA_TRUE is returned; output with no lines leaves the reply empty
           // and gives OP_NCHECADA.
           String[]lines = returnLines(output);
           System.out.println("haRVey retornou " + lines.length + " linhas");
           for (int i=0; i< lines.length; i++) {
        	   System.out.println(i + " = " + lines[i]);
           }
           // a resposta do Harvey e a ultima linha da saida
           String respostaHarvey = "";          
           if (lines.length > 0) {
        	  respostaHarvey = lines[lines.length-1]; 
           }          
           if (respostaHarvey.equals(SAT)) {
        	   resposta = OPTipos.OP_CHECADA_TRUE;
        	   return resposta;
           }
           if (respostaHarvey.equals(UNSAT)) {
        	   resposta = OPTipos.OP_CHECADA_FALSE;
        	   return resposta;
           }
           if (respostaHarvey.equals(UNKNOWN)) {
        	   resposta = OPTipos.OP_CHECADA_NRECONHECIDA;	   
           }
           return resposta;
           
       } catch(IOException x) {
           System.err.println("Caught: " + x);
       }
       return resposta;
   }
   
   /**
    * Manual check: opens a browser, then runs the solver on three sample SMT files under the
    * relative tp folder and prints each mapped answer.
    */
   public static void main(String[] args) {
       displayURL("http://www.gazetaesportiva.net");
       
       String file1 = ".\\tp\\harvey\\win\\samples\\short\\example_sat.smt";
       OPTipos answer = invokeHarvey(file1);
       System.out.println("(1) Harvey disse :" + answer);       
       
       String file2 = ".\\tp\\harvey\\win\\samples\\short\\example_unsat.smt";
       answer = invokeHarvey(file2);
       System.out.println("(2) Harvey disse :" + answer);
       
       
       String file3 = ".\\tp\\harvey\\win\\samples\\short\\set-1.smt";
       answer = invokeHarvey(file3);
       System.out.println("(3) Harvey disse :" + answer);
   }
   
}
