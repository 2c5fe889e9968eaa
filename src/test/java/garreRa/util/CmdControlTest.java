/*
 * Tests CmdControl's command running and Harvey calls as if on Windows: the class setup changes
 * os.name before CmdControl is first loaded and restores it after all tests. Samples are named by
 * Windows-style paths relative to the working directory. The main test captures standard output,
 * then waits for url.txt to appear.
 */
package garreRa.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in stubs/harvey, with it on the PATH (see pom.xml), as on Windows.
 */
public class CmdControlTest {

	/**
	 * Relative, so it resolves from the directory the tests run in.
	 */
	private static final String AMOSTRAS = ".\\tp\\harvey\\win\\samples\\short\\";

	private static String sistema;

	@BeforeClass
	public static void comoNoWindows() throws Exception {
		// Java reads os.name once, when it starts its first process; CmdControl reads it when loaded.
		new ProcessBuilder("true").start().waitFor();
		sistema = System.getProperty("os.name");
		System.setProperty("os.name", "Windows");
	}

	@AfterClass
	public static void restaurar() {
		System.setProperty("os.name", sistema);
	}

	@Test
	public void executesAndSplitsLines() throws Exception {
		// Empty lines are dropped: a, blank, b gives two lines.
		assertArrayEquals(new String[] { "a", "b" }, CmdControl.returnLines("a\n\nb"));
		// The command's output is returned with its trailing newline.
		assertEquals("hi\n", CmdControl.executeCmd("echo hi"));
	}

	@Test
	public void invokesHarvey() {
		// A sat sample, an unsat sample and a missing file map to checked-true, checked-false and
		// not checked.
		assertEquals(OPTipos.OP_CHECADA_TRUE, CmdControl.invokeHarvey(AMOSTRAS + "example_sat.smt"));
		assertEquals(OPTipos.OP_CHECADA_FALSE, CmdControl.invokeHarvey(AMOSTRAS + "example_unsat.smt"));
		assertEquals(OPTipos.OP_NCHECADA, CmdControl.invokeHarvey("missing.smt"));
	}

	@Test
	public void mainOpensTheUrlAndChecksTheSamples() throws Exception {
		Path url = Paths.get("url.txt");
		// Deleted first so the wait below sees only a file this run writes.
		Files.deleteIfExists(url);
		PrintStream saida = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impresso, true));
		// Restoring standard output in finally keeps later output visible even if main throws.
		try {
			CmdControl.main(new String[0]);
		} finally {
			System.setOut(saida);
		}
		assertTrue(impresso.toString().contains("(1) Harvey disse :OP_CHECADA_TRUE"));
		assertTrue(impresso.toString().contains("(2) Harvey disse :OP_CHECADA_FALSE"));
		assertTrue(impresso.toString().contains("(3) Harvey disse :OP_CHECADA_FALSE"));
		// Polls up to 50 times at 100 ms, about five seconds, since the file may appear after main
		// returns.
		for (int i = 0; i < 50 && !Files.exists(url); i++) {
			Thread.sleep(100);
		}
		assertEquals("http://www.gazetaesportiva.net\n", new String(Files.readAllBytes(url)));
	}
}
