package comm;

import data.Identifier;
import data.SSIStream;
import data.basictypes.AbsoluteTime;
import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.LongCardinal;
import data.basictypes.SSIString;
import data.basictypes.SwitchTime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The data of the simulator (SSASimulator): a tree of typed values on Identifier paths, read
 * from a text file, with the changes the file declares over time and on commands.
 */
class SimData
{
	/** Type of a node that stands for a removed field or element. */
	static final int DELETED = -2;

	/** A typed value, or an object or list holding other nodes. */
	static class Node
	{
		final int type;
		final byte[] value;
		final TreeMap<Integer, Node> children;

		Node(int type, byte[] value)
		{
			this.type = type;
			this.value = value;
			children = type == SSIStream.OBJECT || type == SSIStream.LIST ? new TreeMap<Integer, Node>() : null;
		}
	}

	/** One line of a block: a path and its value, or values taken in turn. */
	static class Line
	{
		String path;
		String[] values;
	}

	/** Changes applied every period seconds or when a command is executed; each time the next step. */
	static class Block
	{
		int period;
		int[] command;
		String parameter;
		List<List<Line>> steps = new ArrayList<List<Line>>();
		int count;
	}

	final Node root = new Node(SSIStream.OBJECT, null);
	final List<String[]> users = new ArrayList<String[]>();
	final List<int[]> events = new ArrayList<int[]>();
	final List<Block> blocks = new ArrayList<Block>();
	final long startMillis = System.currentTimeMillis();
	private long baseUpTime = 0;

	SimData(Reader reader, String name) throws IOException
	{
		BufferedReader in = new BufferedReader(reader);
		Block block = null;
		int n = 0;
		for (String text = in.readLine(); text != null; text = in.readLine())
		{
			n++;
			String line = stripComment(text).trim();
			if (line.length() == 0)
				continue;
			String[] words = line.split("\\s+");
			try
			{
				if (words[0].equals("@user"))
					users.add(new String[] {words[1], words.length > 2 ? words[2] : ""});
				else if (words[0].equals("@event"))
					for (int i = 1; i < words.length; i++)
						events.add(parsePath(words[i]));
				else if (words[0].equals("@every") || words[0].equals("@on"))
				{
					block = new Block();
					block.steps.add(new ArrayList<Line>());
					if (words[0].equals("@every"))
						block.period = Math.max(1, Integer.parseInt(words[1].replace("s", "")));
					else
					{
						block.command = parsePath(words[1]);
						block.parameter = words.length > 2 ? words[2] : null;
					}
					blocks.add(block);
				}
				else if (words[0].equals("@next") && block != null)
					block.steps.add(new ArrayList<Line>());
				else if (words[0].equals("@end") && block != null)
					block = null;
				else
				{
					int eq = line.indexOf('=');
					if (eq < 0)
						throw new IOException("no '='");
					Line l = new Line();
					l.path = line.substring(0, eq).trim();
					l.values = splitAlternatives(line.substring(eq + 1));
					if (block != null)
						block.steps.get(block.steps.size() - 1).add(l);
					else
					{
						Node value = parseValue(l.values[0]);
						if (value.type == DELETED)
							delete(parsePath(l.path));
						else
							set(parsePath(l.path), value);
						if (l.path.equals("8") && value.type == SSIStream.SWITCH_TIME)
						{
							SwitchTime upTime = new SwitchTime();
							upTime.decode(new SSIStream(value.value));
							baseUpTime = upTime.getTime();
						}
					}
				}
			}
			catch (Exception e)
			{
				throw new IOException(name + ":" + n + ": " + e.getMessage() + ": " + text, e);
			}
		}
	}

	/** @return the up time of the simulated system in ms */
	long getUpTime()
	{
		return baseUpTime + System.currentTimeMillis() - startMillis;
	}

	private static String stripComment(String line)
	{
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++)
		{
			char c = line.charAt(i);
			if (c == '"')
				quoted = !quoted;
			else if (c == '#' && !quoted && (i == 0 || Character.isWhitespace(line.charAt(i - 1))))
				return line.substring(0, i);
		}
		return line;
	}

	private static String[] splitAlternatives(String text)
	{
		List<String> parts = new ArrayList<String>();
		boolean quoted = false;
		int start = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '"')
				quoted = !quoted;
			else if (c == '|' && !quoted)
			{
				parts.add(text.substring(start, i).trim());
				start = i + 1;
			}
		}
		parts.add(text.substring(start).trim());
		return parts.toArray(new String[0]);
	}

	/** Parses a path, with -1 for '*' (and for the Cardinal ALL). */
	static int[] parsePath(String text)
	{
		String[] parts = text.trim().split("\\.");
		int[] path = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			path[i] = parts[i].equals("*") ? -1 : (int) Long.parseLong(parts[i]);
		return path;
	}

	/** Parses a typed value such as 'C 5', 'S "text"', 'ST now-1000', 'OBJ', 'LIST' or 'DEL'. */
	Node parseValue(String text) throws Exception
	{
		String[] tv = text.trim().split("\\s+", 2);
		String type = tv[0].toUpperCase();
		String v = tv.length > 1 ? tv[1].trim() : "";
		if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\""))
			v = v.substring(1, v.length() - 1);
		SSIStream s = new SSIStream();
		int code;
		switch (type)
		{
		case "C":
			code = SSIStream.CARDINAL;
			new Cardinal(Long.parseLong(v)).encode(s);
			break;
		case "B":
			code = SSIStream.BOOLEAN;
			new Cardinal(v.equals("1") || v.equalsIgnoreCase("true") ? 1 : 0).encode(s);
			break;
		case "LC":
			code = SSIStream.LONG_CARDINAL;
			new LongCardinal(Long.parseLong(v)).encode(s);
			break;
		case "ST":
			code = SSIStream.SWITCH_TIME;
			new SwitchTime(relative(v, getUpTime())).encode(s);
			break;
		case "AT":
			code = SSIStream.ABSOLUTE_TIME;
			AbsoluteTime time = new AbsoluteTime();
			time.setTime(v.startsWith("now") ? relative(v, System.currentTimeMillis()) : Instant.parse(v).toEpochMilli());
			time.encode(s);
			break;
		case "KS":
			code = SSIStream.KEYPAD_SEQUENCE;
			new KeypadSequence(v).encode(s);
			break;
		case "IP":
			code = SSIStream.IP_ADDRESS;
			new IPAddress(v).encode(s);
			break;
		case "MAC":
			code = SSIStream.MAC_ADDRESS;
			s.write(hex(v, 6));
			break;
		case "S":
			code = SSIStream.SSI_STRING;
			new SSIString(v).encode(s);
			break;
		case "GUID":
			code = SSIStream.GUID;
			s.write(hex(v, 16));
			break;
		case "REF":
			code = SSIStream.REFERENCE;
			new Identifier(v).encode(s);
			break;
		case "CMD":
			code = SSIStream.COMMAND;
			String[] state = v.split("\\s+");
			for (int i = 0; i < 3; i++)
				new Cardinal(i < state.length ? Long.parseLong(state[i]) : 0).encode(s);
			break;
		case "OBJ":
			return new Node(SSIStream.OBJECT, null);
		case "LIST":
			return new Node(SSIStream.LIST, null);
		case "DEL":
			return new Node(DELETED, null);
		default:
			throw new IOException("unknown type " + type);
		}
		return new Node(code, s.toByteArray());
	}

	/** @return 'now' (the given time) plus or minus the ms that follow it, or the plain number */
	private static long relative(String v, long now)
	{
		if (!v.startsWith("now"))
			return Long.parseLong(v);
		String rest = v.substring(3).replace(" ", "");
		return rest.length() == 0 ? now : now + Long.parseLong(rest.startsWith("+") ? rest.substring(1) : rest);
	}

	private static byte[] hex(String v, int length) throws IOException
	{
		String digits = v.replaceAll("[^0-9a-fA-F]", "");
		if (digits.length() != length * 2)
			throw new IOException("expected " + length + " hex bytes");
		byte[] b = new byte[length];
		for (int i = 0; i < length; i++)
			b[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** @return the number of a C value */
	static long number(Node n)
	{
		return ((n.value[0] & 0xFFL) << 24) | ((n.value[1] & 0xFF) << 16) | ((n.value[2] & 0xFF) << 8) | (n.value[3] & 0xFF);
	}

	/** @return the text of an S value */
	static String text(Node n)
	{
		return new String(n.value, 4, n.value.length - 4, java.nio.charset.StandardCharsets.UTF_8);
	}

	/** @return the node at a concrete path, or null */
	Node get(int[] path)
	{
		Node node = root;
		for (int i = 0; i < path.length && node != null; i++)
			node = node.children == null ? null : node.children.get(path[i]);
		return node;
	}

	/** Puts a value at a concrete path, making the missing objects on the way; OBJ and LIST keep what is there. */
	void set(int[] path, Node value) throws IOException
	{
		Node node = root;
		for (int i = 0; i < path.length - 1; i++)
		{
			Node child = node.children.get(path[i]);
			if (child == null)
				node.children.put(path[i], child = new Node(SSIStream.OBJECT, null));
			if (child.children == null)
				throw new IOException("a value is not an object or list");
			node = child;
		}
		if (node.children == null)
			throw new IOException("a value is not an object or list");
		Node old = node.children.get(path[path.length - 1]);
		if (value.children != null && old != null && old.children != null)
			value.children.putAll(old.children);
		node.children.put(path[path.length - 1], value);
	}

	void delete(int[] path)
	{
		Node parent = get(java.util.Arrays.copyOf(path, path.length - 1));
		if (parent != null && parent.children != null)
			parent.children.remove(path[path.length - 1]);
	}

	/** @return the concrete paths a path with wildcards stands for in the data */
	List<int[]> expand(int[] pattern)
	{
		List<int[]> paths = new ArrayList<int[]>();
		expand(root, pattern, 0, paths);
		return paths;
	}

	private static void expand(Node node, int[] pattern, int pos, List<int[]> paths)
	{
		if (pos == pattern.length)
			paths.add(pattern);
		else if (pattern[pos] != -1)
			expand(node == null || node.children == null ? null : node.children.get(pattern[pos]), pattern, pos + 1, paths);
		else if (node != null && node.children != null)
			for (Integer key : node.children.keySet())
			{
				int[] p = pattern.clone();
				p[pos] = key;
				expand(node.children.get(key), p, pos + 1, paths);
			}
	}

	/** @return whether a path (with wildcards) and another one match as far as both go */
	static boolean overlap(int[] a, int[] b)
	{
		for (int i = 0; i < Math.min(a.length, b.length); i++)
			if (a[i] != -1 && b[i] != -1 && a[i] != b[i])
				return false;
		return true;
	}

	/**
	 * Adds to a sparse tree what a path (with wildcards) addresses in the data: the nodes on the
	 * way as sparse copies, the addressed nodes whole.
	 * @return whether anything was found
	 */
	static boolean select(Node node, int[] path, int pos, Node out)
	{
		if (node.children == null)
			return false;
		boolean found = false;
		for (Map.Entry<Integer, Node> e : node.children.entrySet())
		{
			if (path[pos] != -1 && path[pos] != e.getKey())
				continue;
			Node child = e.getValue();
			Node copy = out.children.get(e.getKey());
			if (pos + 1 == path.length)
			{
				out.children.put(e.getKey(), child);
				found = true;
			}
			else if (copy != child && child.children != null)
			{
				if (copy == null)
					copy = new Node(child.type, null);
				if (select(child, path, pos + 1, copy))
				{
					out.children.put(e.getKey(), copy);
					found = true;
				}
			}
		}
		return found;
	}

	/** Adds to a sparse tree the removal of the node at a concrete path. */
	void selectDeleted(int[] path, Node out)
	{
		Node node = root;
		for (int i = 0; i < path.length - 1; i++)
		{
			node = node.children.get(path[i]);
			Node copy = out.children.get(path[i]);
			if (copy == null || copy.children == null)
				out.children.put(path[i], copy = new Node(node.type, null));
			out = copy;
		}
		out.children.put(path[path.length - 1], new Node(DELETED, null));
	}

	/** Writes the fields or elements of an object or list, then END. */
	static void encodeBody(Node node, SSIStream s)
	{
		for (Map.Entry<Integer, Node> e : node.children.entrySet())
		{
			new Cardinal(e.getKey()).encode(s);
			Node child = e.getValue();
			new Cardinal(child.type == DELETED ? Cardinal.NO_SUCH_FIELD : child.type).encode(s);
			if (child.children != null)
				encodeBody(child, s);
			else if (child.value != null)
				s.write(child.value);
		}
		new Cardinal(Cardinal.END).encode(s);
	}
}
