package codec;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * VersionUtil contains utility functions for version
 * detection.
 */
public class VersionUtil {

	private static String keys[]; 

	static {
		keys = new String[6];
		String val;
		char[] arr;
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[0] = new String(arr).intern();
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[1] = new String(arr).intern();
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[2] = new String(arr).intern();
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[3] = new String(arr).intern();
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[4] = new String(arr).intern();
		val = "".intern();
		arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0:
					arr[i] ^= 0x15;
					break;
				case 1:
					arr[i] ^= 0x48;
					break;
				case 2:
					arr[i] ^= 0x0e;
					break;
				case 3:
					arr[i] ^= 0x1a;
					break;
				default:
					arr[i] ^= 0x78;
					break;
			}
		}
		keys[5] = new String(arr).intern();
	}

	/**
	 * Detects if the version read from a system property
	 * is at least the given one
	 *
	 * @param ver the version, 1.5 for example
	 * @return true if the property version is at least this version
	 */
	public static boolean isRuntimeAtLeast(String ver) {
		try {
			return (isVersionAtLeast(System.getProperty(keys[5]), ver));
		} catch (SecurityException se) {
			return (false);
		}
	}

	/**
	 * Returns a code for the runtime found in a system property.
	 * @return -1 if not detected or unrecognized, otherwise 0 or 1
	 */
	public static int detectRuntime() {
		int ret = -1;
		String propVal = null;
		try {
			propVal = System.getProperty(keys[3]);
			if (propVal.indexOf(keys[4]) != -1 || propVal.indexOf(keys[1]) != -1) {
				ret = 0;
			} else if (propVal.indexOf(keys[2]) != -1 || propVal.indexOf(keys[0]) != -1) {
				ret = 1;
			}
		} catch (SecurityException se) {}
		return (ret);
	}

	/**
	 * Returns true if the current version is at
	 * least the one specified.
	 * @param currentVersion the current version
	 * @param version the version to check
	 * @return true if the current is newer, or false otherwise.
	 */
	public static boolean isVersionAtLeast(String currentVersion, String version) {
		if (currentVersion == null || version == null) {
			return (false);
		}
		int[] current = null;
		int[] toCheck = null;
		try {
			current = parseVersion(currentVersion);
			toCheck = parseVersion(version);
		} catch (NumberFormatException nfe) {
			return (false);
		}
		int compareLen = Math.max(current.length, toCheck.length);
		boolean verifiedVersion = true;
		for (int i = 0; i < compareLen; i++) {
			// a missing component counts as 0
			int cur = (i < current.length ? current[i] : 0);
			int req = (i < toCheck.length ? toCheck[i] : 0);
			// a higher component decides, the following ones do not matter
			if (cur > req) {
				break;
			}
			if (cur >= req) {
				continue;
			}
			verifiedVersion = false;
			break;
		}
		return (verifiedVersion);
	}

	/**
	 * Parses a version number and returns the parsed integers
	 *
	 * @param ver the version to parse
	 * @return an int array of the parsed version
	 * @throws NumberFormatException if a format error happens during parsing
	 */
	private static int[] parseVersion(String ver) throws NumberFormatException {
		Vector vect = new Vector();
		StringTokenizer tok = new StringTokenizer(ver,".", false);
		while(tok.hasMoreTokens()) {
			String nextToken = tok.nextToken();
			StringTokenizer versionTok = new StringTokenizer(nextToken,"_", false);
			while(versionTok.hasMoreTokens()) {
				vect.addElement(versionTok.nextToken());
			}
		}
		int[] vers = new int[vect.size()];
		for (int i = 0; i < vect.size(); i++) {
			vers[i] = Integer.parseInt((String) vect.elementAt(i));
		}
		return (vers);
	}
}
