package com.hp.caddyxml.common.util;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Class for finding all the files in a dossier
 * 
 * 
 * 
 */
public class FindAllDirAndFiles {

	/** The logger. */
	private static final Logger logger = CaddyLogger.getLogger(FindAllDirAndFiles.class);

	/** The file list. */
	private ArrayList<String> fileList = new ArrayList<String>();

	/** The dir list. */
	private ArrayList<String> dirList = new ArrayList<String>();

	/** The xml list. */
	private ArrayList<String> xmlList = new ArrayList<String>();

	/** The xml support list. */
	private ArrayList<String> xmlSupportList = new ArrayList<String>();

	/** The base file. */
	static File file = null;
	
	
	/**
	 * Visit all files.
	 * 
	 * @param file
	 *            the file
	 */
	private void visitAllFiles(File file) {
		// Any path that is not a directory, including one that does not exist, goes to process(),
		// which only records it if it exists.
		if (file.isDirectory()) {
			String[] files = file.list();
			for (int i = 0; i < files.length; i++)
				visitAllFiles(new File(file, files[i]));
		} else
			process(file);
	}

	/**
	 * Visit all directories.
	 * 
	 * @param file
	 *            the directory
	 */
	private void visitAllDirectories(File file) {
		// Only directories are walked; plain files are ignored, so a file path as the root gives
		// no entries.
		if (file.isDirectory()) {
			// addDirList skips the root by comparing against the static file, so the root must be
			// assigned before this walk starts.
			addDirList(file);
			String[] files = file.list();
			for (int i = 0; i < files.length; i++)
				visitAllDirectories(new File(file, files[i]));
		}
	}

	/**
	 * Visit all xml files.
	 * 
	 * @param file
	 *            the file or directory
	 */
	private void visitFilesOfXML(File file) {
		if (file.isDirectory()) {
			String[] files = file.list();
			for (int i = 0; i < files.length; i++)
				visitFilesOfXML(new File(file, files[i]));
		} else {
			logger.debug("visitFilesOfXML - prosessFileOfXml(" + file + ")");
			processFilesOfXml(file);
		}
	}

	/**
	 * Visit support files for xml.
	 * 
	 */
	private void visitSupportFilesForXml() {
		logger.debug("visitSupportFilesForXml() - start");
		String name, path;
		int index;
		for (Object element : xmlList) {
			path = element.toString();
			// xmlList holds native paths from processFilesOfXml, so the platform separator is used
			// here; "/d/a/b.xml" gives folder "/d/a".
			index = path.lastIndexOf(File.separator);
			path = path.substring(0, index);
			// This overwrites the shared static root that the other walks set.
			file = new File(path);
			if (file.exists() && file.isDirectory()) {
				// A folder holding two XML files is listed twice, so its entries are added twice.
				// Subdirectories are added too, since list() returns every entry.
				String[] files = file.list();
				for (int i = 0; i < files.length; i++) {
					name = files[i];
					if(!name.endsWith(".xml") && !name.endsWith(".pdf")) {
						path = file.getPath().replace("\\", "/");
						path = path + "/" + files[i];
						xmlSupportList.add(path);
						logger.debug("visitSupportFilesForXml - add " + path);
					}
				}
			}
		}
	}

	/**
	 * For getting all files in a folder.
	 * 
	 * @param file
	 *            the file
	 */
	private void process(File file) {
		if (file.exists()) {
			// Backslashes become forward slashes, so callers see one separator style on every
			// platform.
			fileList.add(file.getPath().replace("\\", "/"));
			logger.debug("process: add dir: " + file.getPath().replace("\\", "/")+ "["+fileList.size()+"]");
		}
	}

	/**
	 * For getting all Dir in a folder.
	 * 
	 * @param file
	 *            the directory
	 */
	private void addDirList(File file) {
		if (file.exists() && !file.equals(FindAllDirAndFiles.file)) {
			// Removes the root prefix, so with root "/d", the directory "/d/sub/x" is stored as
			// "/sub/x".
			dirList.add(file.getPath().substring(FindAllDirAndFiles.file.getPath().length(), file.getPath().length()).replace("\\", "/"));
			logger.debug("addDirList(dir: " + file.getPath().substring(FindAllDirAndFiles.file.getPath().length(), file.getPath().length()).replace("\\", "/"));
		}
	}

	/**
	 * For getting all xml Files in a folder.
	 * 
	 * @param file
	 *            the file
	 */
	private void processFilesOfXml(File file) {
		// The match is case-sensitive, so ".XML" files are not collected.
		if (file.exists() && file.toString().endsWith(".xml")) {
			// The native path is kept unconverted; visitSupportFilesForXml splits on
			// File.separator.
			xmlList.add(file.getPath());
			logger.debug("processFilesOfXml(dir: " + file.getPath());
		}
	}

	/**
	 * Gets the all files in the dossier.
	 * 
	 * @param directoryPath
	 *            the directory path
	 * 
	 * @return the all files in the dossier
	 */
	public ArrayList<String> getAllFilesInTheDossier(String directoryPath) {
		logger.debug("getAllFilesInTheDossier(directoryPath: " + directoryPath + ") - start");
		file = new File(directoryPath);
		visitAllFiles(file);
		logger.debug("getAllFilesInTheDossier() - end");
		// The returned list is the instance's own field, and results add up across repeated calls
		// on the same object.
		return fileList;
	}

	/**
	 * Gets all directories in the dossier.
	 * 
	 * @param directoryPath
	 *            the directory path
	 * 
	 * @return the all directories in the dossier
	 */
	public ArrayList<String> getAllDirectoriesInTheDossier(String directoryPath) {
		logger.debug("getAllDirectoriesInTheDossier(directoryPath: " + directoryPath + ") - start");
		// This is file pointing to the root directory
		file = new File(directoryPath);
		visitAllDirectories(file);
		logger.debug("getAllDirectoriesInTheDossier() - end");
		return dirList;
	}

	/**
	 * Gets the all xml files.
	 * 
	 * @param directoryPath
	 *            the directory path
	 * 
	 * @return the all xml files
	 */
	public ArrayList<String> getAllXMLFiles(String directoryPath) {
		logger.debug("getAllXMLFiles(directoryPath: " + directoryPath + ") - start");
		file = new File(directoryPath);
		visitFilesOfXML(file);
		logger.debug("getAllXMLFiles() - end");
		return xmlList;
	}

	/**
	 * Gets the all xml support files.
	 * 
	 * @return the all xml support files
	 */
	public ArrayList<String> getAllXMLSupportFiles() {
		// This only reads xmlList, so getAllXMLFiles must run first or the result is empty.
		logger.debug("getAllXMLSupportFiles() - start");
		visitSupportFilesForXml();
		logger.debug("getAllXMLSupportFiles() - end");
		return xmlSupportList;
	}

	/**
	 * find all the files in a specified directory.
	 * 
	 * @param directoryPath
	 *            folder to search
	 * @return the file names in the specified directory, without the base path.
	 * 
	 */
	public ArrayList<String> findFilesInSpecifiedDir(String directoryPath) {
		ArrayList<String> listOfFiles = new ArrayList<String>();
		file = new File(directoryPath);
		// A missing path or a file path gives an empty list.
		if (file.isDirectory()) {
			String[] files = file.list();
			for (int i = 0; i < files.length; i++) {
				if (new File(file, files[i]).isFile()) {
					listOfFiles.add(files[i]);
				}
				// Every entry is logged, including subdirectories that were not added.
				logger.debug("findFilesInSpecifiedDir(add: " + files[i]);
			}
		}
		return listOfFiles;
	}

	/**
	 * find all the files in a specified directory.
	 * 
	 * @param directoryPath
	 *            folder to search
	 * @return the file names in the specified directory, prefixed with the base path.
	 * 
	 */
	public ArrayList<String> findFilesInSpecifiedDir4Util(String directoryPath) {
		ArrayList<String> listOfFiles = new ArrayList<String>();
		file = new File(directoryPath);
		if (file.isDirectory()) {
			String[] files = file.list();
			for (int i = 0; i < files.length; i++) {
				if (new File(file, files[i]).isFile()) {
					// directoryPath is used exactly as passed, so a trailing slash gives "//" in
					// the result.
					listOfFiles.add(directoryPath + "/" + files[i]);
					logger.debug("findFilesInSpecifiedDir4Util(add: " + directoryPath + "/" + files[i]);
				}
			}
		}
		return listOfFiles;
	}
}
