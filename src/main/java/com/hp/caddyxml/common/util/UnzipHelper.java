package com.hp.caddyxml.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * Extracts every file entry of a zip archive below rootPath, creating parent folders as needed.
 */
public class UnzipHelper {
	/** Logger */
	private static final Logger logger = CaddyLogger.getLogger(UnzipHelper.class);
	
	protected ZipFile zippy;
	protected byte[] byteArray;
	protected String rootPath = "";
	protected boolean warnedMkDir = false;
	/**
	 * Folders created in the current run, so mkdirs is tried once per folder.
	 */
	protected SortedSet dirsMade;

	public static void main(String[] args) throws Exception {
		(new UnzipHelper()).unZipFile("X-Devel-Technical-Demo-Dossier-1-0-3.zip", "");
		System.err.println("All done!");
	}

	/**
	 * Construct and set the rootPath.
	 */
	public UnzipHelper(String rootPath) {
		this.rootPath = rootPath;
		byteArray = new byte[8092];
	}

	public UnzipHelper() {
		byteArray = new byte[8092];		
	}
	
	public void unZipFile(String zipFileName, String rootPath) throws IOException {
		this.rootPath = rootPath;
		dirsMade = new TreeSet();
		try {
			// rootPath is prefixed by plain concatenation, so it must be empty or end with a
			// separator.
			zippy = new ZipFile(this.rootPath + zipFileName);
			Enumeration all = zippy.entries();
			while (all.hasMoreElements()) {
				createFile((ZipEntry) all.nextElement());
			}
		} catch (IOException err) {
			err.printStackTrace();
			System.err.println("IO Error: " + err);
			throw err;
		} finally {
			if (zippy != null)
				zippy.close();
		}
	}
	
	/** Extract one file. */
	protected void createFile(ZipEntry e) throws IOException {
		// If a directory, just return. We mkdir for the directory
		// when we get the file name. This also elides empty directories which 
		// is condoned.

		if (!isRelativeInside(e.getName())) {
			// An entry that is absolute after dropping a leading '/', or that climbs out with
			// "..", aborts the whole extraction.
			throw new IOException("Invalid zip entry name: " + e.getName());
		}

		String outFileName = rootPath + e.getName();

		if (e.getName().startsWith("/"))
			outFileName = rootPath + e.getName().substring(1);
 		// Directory entries are skipped; folders are made from file paths, so empty directories
 		// are not created.
 		if (outFileName.endsWith("/")) {
			return;
		}
		// Else must be a file; get the directory part, create it.
		// Then make the file itself.
		int pos = outFileName.lastIndexOf('/');
		// pos > 0 skips a file with no folder part, or one whose only '/' is at index 0.
		if (pos > 0) {
			String dirName = outFileName.substring(0, pos);
			if (!dirsMade.contains(dirName)) {
				File d = new File(dirName);
				// If it already exists as a dir, don't do anything
				if (!(d.exists() && d.isDirectory())) {
					// Try to create the directory, warn if it fails
					if (!d.mkdirs()) {
						System.err.println(
								"Warning: unable to mkdir " + dirName);
					}
					// A failed mkdirs only warns; the FileOutputStream below then throws for that
					// file.
					dirsMade.add(dirName);
				}
			}
		}

		FileOutputStream os = new FileOutputStream(outFileName);
		InputStream is = zippy.getInputStream(e);
		int n = 0;
		while ((n = is.read(byteArray)) > 0)
			os.write(byteArray, 0, n);
		is.close();
		os.close();
	}

	/** Checks that an entry name resolves below the extraction directory. */
	private boolean isRelativeInside(String entryName) {
		String name = entryName.startsWith("/") ? entryName.substring(1) : entryName;
		try {
			Path p = Paths.get(name).normalize();
			// Normalizing first means "a/../../b" is caught, since it reduces to "../b".
			return p.getRoot() == null && !p.isAbsolute() && !p.startsWith("..");
		} catch (InvalidPathException ex) {
			return false;
		}
	}
}
