-- Texts of the screens, one row per key, one column per language ("en" is the fallback).
CREATE TABLE localization (open_key_localization INTEGER PRIMARY KEY, en TEXT, de TEXT);
INSERT INTO localization VALUES
  -- main menu
  (700001, 'Quick tests', 'Schnelltests'),
  (700002, 'Numbers', 'Zahlen'),
  (700003, 'Math', 'Rechnen'),
  (700004, 'Other apps', 'Weitere Apps'),
  (700005, 'Translator', 'Übersetzer'),
  (700006, 'Remove ads', 'Werbung entfernen'),
  (700007, 'Logic', 'Logik'),
  (700008, 'Settings', 'Einstellungen'),
  -- learning: the range
  (700009, 'Choose a range', 'Bereich wählen'),
  (700010, 'From 1 to 10', 'Von 1 bis 10'),
  (700011, 'From 1 to 100', 'Von 1 bis 100'),
  (700012, 'From 1 to 1000', 'Von 1 bis 1000'),
  -- result of a test and its answers
  (700013, 'Result', 'Ergebnis'),
  (700014, 'Right answers', 'Richtige Antworten'),
  (700015, 'Wrong answers', 'Falsche Antworten'),
  (700016, 'Show the answers', 'Antworten zeigen'),
  (700017, 'Main menu', 'Hauptmenü'),
  (700018, 'Your answers', 'Deine Antworten'),
  -- math operations
  (700022, 'Addition', 'Addition'),
  (700023, 'Subtraction', 'Subtraktion'),
  (700024, 'Multiplication', 'Multiplikation'),
  (700025, 'Division', 'Division'),
  -- levels: title
  (700034, 'Choose a level', 'Stufe wählen'),
  -- logic test
  (700035, 'Continue the sequence', 'Setze die Reihe fort'),
  (700036, 'The next number in words', 'Die nächste Zahl in Worten'),
  (700037, 'The next number in digits', 'Die nächste Zahl in Ziffern'),
  (700038, 'Next', 'Weiter'),
  (700039, 'Right', 'Richtig'),
  (700040, 'Wrong', 'Falsch'),
  -- learning: the test
  (700041, 'Choose a test', 'Test wählen'),
  (700042, 'Number to word', 'Zahl zu Wort'),
  (700043, 'Word to number', 'Wort zu Zahl'),
  (700044, '10 questions', '10 Fragen'),
  (700045, '20 questions', '20 Fragen'),
  (700046, '30 questions', '30 Fragen'),
  -- levels
  (700047, 'Level 1', 'Stufe 1'),
  (700048, 'Level 2', 'Stufe 2'),
  (700049, 'Level 3', 'Stufe 3'),
  (700053, 'Logic tests', 'Logiktests'),
  -- settings
  (700064, 'Dark theme', 'Dunkles Design'),
  (700065, 'Reset all results?', 'Alle Ergebnisse löschen?'),
  (700066, 'Reset', 'Löschen'),
  (700067, 'Cancel', 'Abbrechen'),
  (700068, 'Statistics', 'Statistik');
