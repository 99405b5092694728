/*
 * Stand-in for the message-queue client's queue (com.ibm.mq.MQQueue): put, get, browse and depth
 * over the directory its queue manager keeps for the queue (see MQQueueManager). Opening a model
 * queue with a dynamic queue name opens the queue of that name.
 */
package com.ibm.mq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.Arrays;

public class MQQueue
{
	private static final String SUFFIX = ".msg";
	private static final int MAX_DEPTH = 5000;
	private static final SecureRandom random = new SecureRandom();
	private static long counter = 0;

	public int closeOptions = 0;

	private MQQueueManager qMgr;
	private String queueName;
	private int openOptions;
	private File dir;
	private boolean open = true;
	private String browseCursor = null;

	public MQQueue(MQQueueManager qMgr, String queueName, int openOptions, String queueManagerName,
		String dynamicQueueName, String alternateUserId) throws MQException
	{
		this.qMgr = qMgr;
		this.openOptions = openOptions;
		// queueManagerName and alternateUserId are ignored in this stub, while the client uses
		// them to choose the queue manager and the user checked for authority.
		this.queueName = (dynamicQueueName != null && dynamicQueueName.trim().length() > 0
			&& !dynamicQueueName.endsWith("*")) ? dynamicQueueName.trim() : queueName;
		if (this.queueName == null || this.queueName.trim().length() == 0)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_UNKNOWN_OBJECT_NAME, this);
		// queue names such as "AP/Conn/Server" become one directory name
		String dirName = this.queueName.replace('/', '!').replace(File.separatorChar, '!');
		dir = new File(qMgr.getDirectory(), dirName);
		// An undefined queue name simply gets a new directory here, where the client fails the
		// open with MQRC_UNKNOWN_OBJECT_NAME.
		if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory())
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_RESOURCE_PROBLEM, this);
	}

	public String getQueueName()
	{
		return queueName;
	}

	private void checkOpen() throws MQException
	{
		if (!open)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_HCONN_ERROR, this);
		qMgr.getDirectory();
	}

	private static synchronized byte[] newMessageId()
	{
		byte[] id = new byte[24];
		long t = System.currentTimeMillis();
		long c = ++counter;
		for (int i = 0; i < 8; i++)
			id[i] = (byte) (t >>> (56 - 8 * i));
		for (int i = 0; i < 8; i++)
			id[8 + i] = (byte) (c >>> (56 - 8 * i));
		byte[] r = new byte[8];
		random.nextBytes(r);
		System.arraycopy(r, 0, id, 16, 8);
		return id;
	}

	private static String hex(byte[] b)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			sb.append(String.format("%02x", b[i] & 0xff));
		return sb.toString();
	}

	private static byte[] unhex(String s)
	{
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	private String[] messageFiles()
	{
		String[] names = dir.list((d, n) -> n.endsWith(SUFFIX));
		if (names == null)
			return new String[0];
		Arrays.sort(names);
		return names;
	}

	public void put(MQMessage message, MQPutMessageOptions pmo) throws MQException
	{
		checkOpen();
		if ((openOptions & MQC.MQOO_OUTPUT) == 0)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_NOT_OPEN_FOR_OUTPUT, this);
		byte[] id = newMessageId();
		String base = hex(id);
		File tmp = new File(dir, base + ".tmp");
		try {
			FileOutputStream fos = new FileOutputStream(tmp);
			try {
				// Only the body is stored, so correlationId, priority, persistence, expiry and
				// replyToQueueName are lost, unlike the client, whose get returns them; no
				// full-queue check is made either.
				fos.write(message.getContent());
			}
			finally {
				fos.close();
			}
			try {
				Files.move(tmp.toPath(), new File(dir, base + SUFFIX).toPath(), StandardCopyOption.ATOMIC_MOVE);
			}
			catch (AtomicMoveNotSupportedException e) {
				Files.move(tmp.toPath(), new File(dir, base + SUFFIX).toPath());
			}
		}
		catch (IOException e) {
			tmp.delete();
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_RESOURCE_PROBLEM, this);
		}
		message.messageId = id;
		MQEnvironment.trace("put " + queueName + " " + base);
	}

	public void get(MQMessage message, MQGetMessageOptions gmo) throws MQException
	{
		get(message, gmo, Integer.MAX_VALUE);
	}

	public void get(MQMessage message, MQGetMessageOptions gmo, int maxMsgSize) throws MQException
	{
		// The maxMsgSize argument is ignored in this stub; the client rejects a longer message
		// with a truncation error.
		checkOpen();
		boolean browse = (gmo.options & (MQC.MQGMO_BROWSE_FIRST | MQC.MQGMO_BROWSE_NEXT)) != 0;
		if (!browse && (openOptions & MQC.MQOO_INPUT_AS_Q_DEF) == 0)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_NOT_OPEN_FOR_INPUT, this);
		if (browse && (openOptions & MQC.MQOO_BROWSE) == 0)
			throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_NOT_OPEN_FOR_INPUT, this);
		// a message id set by the caller selects that message
		String wanted = null;
		if (message.messageId != null && message.messageId != MQC.MQMI_NONE
			&& !Arrays.equals(message.messageId, MQC.MQMI_NONE))
			wanted = hex(message.messageId);
		long deadline = 0;
		if ((gmo.options & MQC.MQGMO_WAIT) != 0)
			deadline = gmo.waitInterval < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + gmo.waitInterval;
		if ((gmo.options & MQC.MQGMO_BROWSE_FIRST) != 0)
			browseCursor = null;
		while (true) {
			if (tryGet(message, gmo, wanted, browse))
				return;
			if (System.currentTimeMillis() >= deadline)
				throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_NO_MSG_AVAILABLE, this);
			try {
				Thread.sleep(Math.min(50L, Math.max(1L, deadline - System.currentTimeMillis())));
			}
			catch (InterruptedException e) {
				throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_CONNECTION_BROKEN, this);
			}
			checkOpen();
		}
	}

	private boolean tryGet(MQMessage message, MQGetMessageOptions gmo, String wanted, boolean browse)
		throws MQException
	{
		String[] names = messageFiles();
		for (int i = 0; i < names.length; i++) {
			String base = names[i].substring(0, names[i].length() - SUFFIX.length());
			// Only the message id is matched, not correlationId as the client does by default, and
			// files go in file-name order (put time first), ignoring priority.
			if (wanted != null && !wanted.equals(base))
				continue;
			if (browse && wanted == null && browseCursor != null && base.compareTo(browseCursor) <= 0)
				continue;
			File f = new File(dir, names[i]);
			byte[] content;
			try {
				if (browse) {
					content = Files.readAllBytes(f.toPath());
					browseCursor = base;
				}
				else {
					File taken = new File(dir, base + ".taken" + System.nanoTime());
					try {
						Files.move(f.toPath(), taken.toPath(), StandardCopyOption.ATOMIC_MOVE);
					}
					catch (AtomicMoveNotSupportedException e) {
						Files.move(f.toPath(), taken.toPath());
					}
					content = Files.readAllBytes(taken.toPath());
					taken.delete();
				}
			}
			catch (NoSuchFileException e) {
				// another getter took it first
				continue;
			}
			catch (IOException e) {
				throw new MQException(MQException.MQCC_FAILED, MQException.MQRC_RESOURCE_PROBLEM, this);
			}
			message.setContent(content);
			message.messageId = unhex(base);
			MQEnvironment.trace((browse ? "browse " : "get ") + queueName + " " + base);
			return true;
		}
		return false;
	}

	public int getCurrentDepth() throws MQException
	{
		checkOpen();
		return messageFiles().length;
	}

	public int getMaximumDepth() throws MQException
	{
		checkOpen();
		return MAX_DEPTH;
	}

	public void close() throws MQException
	{
		// closeOptions is ignored in this stub.
		open = false;
	}
}
