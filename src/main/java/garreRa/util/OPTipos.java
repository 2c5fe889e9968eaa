/*
 * Outcome states for an OP; CmdControl.invokeHarvey returns only the first four.
 */
package garreRa.util;

	public enum OPTipos { OP_CHECADA_TRUE
						, OP_CHECADA_FALSE
						, OP_CHECADA_NRECONHECIDA
						, OP_NCHECADA
						, OP_MANUAL_PROOF_TRUE
						, OP_MANUAL_PROOF_FALSE
	                    };
